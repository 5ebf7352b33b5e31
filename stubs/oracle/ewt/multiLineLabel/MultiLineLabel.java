// Stand-in for the widget toolkit's multi-line label, which is not to be had here: it draws its
// text in the lines that a WordWrapper gives for its width.
package oracle.ewt.multiLineLabel;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

import oracle.ewt.textWrapper.WordWrapper;

/**
 * A label whose text is wrapped over lines to its width.
 */
public class MultiLineLabel extends Canvas
{
   /**
    * Breaks the text into lines.
    */
   private WordWrapper _wrapper;

   /**
    * The text shown.
    */
   private String _text;

   /**
    * Creates a label that shows the text wrapped by the wrapper.
    */
   public MultiLineLabel(WordWrapper wrapper, String text)
   {
      _wrapper = wrapper;
      _text = text;
   }

   /**
    * Returns the text shown.
    */
   public String getText()
   {
      return _text;
   }

   /**
    * Shows the text, laid out and drawn anew.
    */
   public void setText(String text)
   {
      _text = text;
      invalidate();
      repaint();
   }

   /**
    * Returns the text's lines for the current width, unwrapped before the label has one.
    */
   private List<String> lines()
   {
      int width = getWidth() > 0 ? getWidth() : Integer.MAX_VALUE;
      return _wrapper.wrap(_text, getFontMetrics(getFont()), width);
   }

   /**
    * Returns the size of the text wrapped to the current width.
    */
   public Dimension getPreferredSize()
   {
      FontMetrics metrics = getFontMetrics(getFont());
      List<String> lines = lines();
      int width = 0;
      for (String line : lines)
      {
         width = Math.max(width, metrics.stringWidth(line));
      }
      return new Dimension(width, lines.size() * metrics.getHeight());
   }

   /**
    * Returns the preferred size: the text needs its lines whatever the room.
    */
   public Dimension getMinimumSize()
   {
      return getPreferredSize();
   }

   /**
    * Lays the label out again when a new width changes the number of its lines.
    */
   public void setBounds(int x, int y, int width, int height)
   {
      int count = lines().size();
      super.setBounds(x, y, width, height);
      if (lines().size() != count)
      {
         EventQueue.invokeLater(this::revalidate);
      }
   }

   /**
    * Draws the lines from the top left.
    */
   public void paint(Graphics g)
   {
      FontMetrics metrics = g.getFontMetrics();
      int y = metrics.getAscent();
      for (String line : lines())
      {
         g.drawString(line, 0, y);
         y += metrics.getHeight();
      }
   }
}
