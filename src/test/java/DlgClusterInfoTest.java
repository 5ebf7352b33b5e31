import static org.junit.Assert.assertEquals;

import java.awt.Panel;
import java.util.List;

import org.junit.Test;

/**
 * The jobs of the panel with four selections.
 */
public class DlgClusterInfoTest extends ClusterPanelTest
{
   /**
    * Returns a new DlgClusterInfo.
    */
   protected Panel newPanel()
   {
      return new DlgClusterInfo();
   }

   /**
    * Returns the four selections with the lower checkbox unchecked.
    */
   protected String[] selections(String main, String address, String port)
   {
      // Index 1 is the lower checkbox, always "NO" here; address and port move to 2 and 3.
      return new String[] {main, "NO", address, port};
   }

   /**
    * The lower checkbox follows the main checkbox.
    */
   protected List<String> alsoEnabled()
   {
      return List.of("_subCheckBox");
   }

   /**
    * The texts include the lower checkbox.
    */
   protected List<String> texts()
   {
      return List.of("MainCheckBox", "MainPrompt", "ExampleLabel", "FirstTip", "SubCheckBox",
         "SecondTip");
   }

   /**
    * Each click on the lower checkbox flips subSelected, and getSelections reports it.
    */
   @Test
   public void lowerCheckBoxFlipsSubSelected() throws Exception
   {
      DlgClusterInfo info = (DlgClusterInfo) panel;
      // The main checkbox is checked first, so that the lower one is enabled as it is for a user.
      click("_mainCheckBox");
      click("_subCheckBox");
      assertEquals(true, info.subSelected);
      assertEquals("YES", info.getSelections()[1]);
      click("_subCheckBox");
      assertEquals(false, info.subSelected);
      assertEquals("NO", info.getSelections()[1]);
   }

   /**
    * The lower checkbox is restored with "YES" in any case.
    */
   @Test
   public void setSelectionsRestoresTheLowerCheckBox() throws Exception
   {
      DlgClusterInfo info = (DlgClusterInfo) panel;
      // The main entry "YES" and lower-case "yes" check that case is ignored for the lower
      // checkbox; address and port stay empty.
      info.setSelections(new String[] {"YES", "yes", "", ""});
      assertEquals(true, info.subSelected);
      assertEquals("YES", info.getSelections()[1]);
   }
}
