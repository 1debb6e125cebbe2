/*
 * A ViewModel that holds no state or behaviour of its own.
 */
package com.dalvevik.alsdl.viewmodel;

import androidx.lifecycle.ViewModel;

public class EmptyModel extends ViewModel {
}
