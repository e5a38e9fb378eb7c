/*
 * Compares an EditText's current text with an expected string by exact, case-sensitive equality.
 */
package app.aeps.listeners;

import android.widget.EditText;

public abstract class TextFieldUtils {
    public static boolean textEquals(EditText field, String expected) {
        return field.getText().toString().equals(expected);
    }
}
