/*
 * A ViewModel with no state or logic; it only supplies a type.
 */
package com.dalvevik.alsdl.ui.map;

import androidx.lifecycle.ViewModel;

public class MapViewModel extends ViewModel {
}
