/* Stand-in for the picker library's item label interface: a local type; nothing is sent anywhere. */
package com.bigkoo.pickerview.model;

/**
 * An item of a picker wheel that is not a String: the wheel shows its getPickerViewText().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
