/*
 * A ViewModel with no state or logic; it only supplies a type.
 */
package com.dalvevik.alsdl.ui.home;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
}
