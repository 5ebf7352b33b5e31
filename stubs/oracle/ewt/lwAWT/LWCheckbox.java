// Stand-in for the widget toolkit's light-weight checkbox, which is not to be had here: a plain
// java.awt.Checkbox, so a user's click raises an ItemEvent and setState raises none.
package oracle.ewt.lwAWT;

import java.awt.Checkbox;

/**
 * A checkbox with a label.
 */
public class LWCheckbox extends Checkbox
{
   /**
    * Creates an unchecked checkbox with the given label.
    */
   public LWCheckbox(String label)
   {
      super(label);
   }
}
