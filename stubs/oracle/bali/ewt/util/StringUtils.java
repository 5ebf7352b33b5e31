// Stand-in for the widget toolkit's string helpers, which are not to be had here: the mnemonic
// marker '&' in a label text.
package oracle.bali.ewt.util;

/**
 * Helpers for label texts that carry a mnemonic marker.
 */
public class StringUtils
{
   /**
    * The character that marks the mnemonic in a text.
    */
   private static final char MNEMONIC_MARKER = '&';

   /**
    * Returns the text without its mnemonic marker.
    */
   public static String stripMnemonic(String text)
   {
      int index = getMnemonicIndex(text);
      return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
   }

   /**
    * Returns the index of the mnemonic marker in the text, -1 where there is none.
    */
   public static int getMnemonicIndex(String text)
   {
      return text.indexOf(MNEMONIC_MARKER);
   }
}
