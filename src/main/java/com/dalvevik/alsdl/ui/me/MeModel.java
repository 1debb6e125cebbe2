/*
 * An empty ViewModel that holds no state and adds no members.
 */
package com.dalvevik.alsdl.ui.me;

import androidx.lifecycle.ViewModel;

public class MeModel extends ViewModel {
}
