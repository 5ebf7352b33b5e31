// Stand-in for the widget toolkit's text wrapper, which is not to be had here: it breaks a text
// into lines at spaces.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Breaks a text into lines that fit a width.
 */
public class WordWrapper
{
   /**
    * The wrapper that all labels share.
    */
   private static final WordWrapper TEXT_WRAPPER = new WordWrapper();

   /**
    * Returns the shared wrapper.
    */
   public static WordWrapper getTextWrapper()
   {
      return TEXT_WRAPPER;
   }

   /**
    * Breaks the text at spaces into lines each no wider than width in the given metrics; a word
    * wider than that stands alone on its line.
    */
   public List<String> wrap(String text, FontMetrics metrics, int width)
   {
      List<String> lines = new ArrayList<String>();
      String line = "";
      for (String word : text.trim().split(" +"))
      {
         String longer = line.isEmpty() ? word : line + " " + word;
         if (line.isEmpty() || metrics.stringWidth(longer) <= width)
         {
            line = longer;
         }
         else
         {
            lines.add(line);
            line = word;
         }
      }
      lines.add(line);
      return lines;
   }
}
