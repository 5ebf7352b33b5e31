// Stand-in for the widget toolkit's light-weight label, which is not to be had here: a
// java.awt.Label that also takes the leading and trailing alignments and keeps a mnemonic index.
package oracle.ewt.lwAWT;

import java.awt.FlowLayout;
import java.awt.Label;

/**
 * A one-line text label.
 */
public class LWLabel extends Label
{
   /**
    * Index of the mnemonic character in the text, -1 for none.
    */
   private int _mnemonicIndex = -1;

   /**
    * Creates a left-aligned label with the given text.
    */
   public LWLabel(String text)
   {
      super(text);
   }

   /**
    * Sets the alignment: Label's LEFT, CENTER and RIGHT, or FlowLayout's LEADING and TRAILING,
    * which place the text on that side for the label's component orientation.
    */
   public void setAlignment(int alignment)
   {
      if (alignment == FlowLayout.LEADING || alignment == FlowLayout.TRAILING)
      {
         boolean leading = alignment == FlowLayout.LEADING;
         alignment = leading == getComponentOrientation().isLeftToRight() ? LEFT : RIGHT;
      }
      super.setAlignment(alignment);
   }

   /**
    * Keeps the index of the mnemonic character in the text.
    */
   public void setMnemonicIndex(int index)
   {
      _mnemonicIndex = index;
   }
}
