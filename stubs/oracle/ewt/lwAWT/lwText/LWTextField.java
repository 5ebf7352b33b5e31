// Stand-in for the widget toolkit's light-weight text field, which is not to be had here: a plain
// java.awt.TextField.
package oracle.ewt.lwAWT.lwText;

import java.awt.TextField;

/**
 * A one-line text field.
 */
public class LWTextField extends TextField
{
}
