// Stand-in for the installer's wizard page, which is not rebuilt here: a panel that shows its
// title above the container that a page lays its widgets into.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;

/**
 * A wizard page with a title.
 */
public class OiifpWizPanel extends Panel
{
   /**
    * The container a page lays its widgets into.
    */
   protected Panel dlgPanel = new Panel();

   /**
    * The background that marks an element of the page.
    */
   protected Color _markColor = Color.yellow;

   /**
    * Creates a page that shows the title above its widgets.
    */
   public OiifpWizPanel(String title)
   {
      super(new BorderLayout());
      setBackground(SystemColor.control);
      Label titleLabel = new Label(title);
      titleLabel.setFont(new Font(Font.DIALOG, Font.BOLD, 16));
      add(titleLabel, BorderLayout.NORTH);
      add(dlgPanel, BorderLayout.CENTER);
   }
}
