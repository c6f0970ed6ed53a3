// Replacement for Android-PickerView (bigkoo): IPickerViewData.
package com.bigkoo.pickerview.model;

/**
 * An option that supplies its own text for the picker; other options are shown with toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
