package com.dalvevik.alsdl;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class that makes the data binding processor generate {@link BR} and related classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
