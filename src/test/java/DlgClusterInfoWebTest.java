import java.awt.Panel;
import java.util.List;

/**
 * The jobs of the panel with three selections.
 */
public class DlgClusterInfoWebTest extends ClusterPanelTest
{
   /**
    * Returns a new DlgClusterInfoWeb.
    */
   protected Panel newPanel()
   {
      return new DlgClusterInfoWeb();
   }

   /**
    * Returns the three selections.
    */
   protected String[] selections(String main, String address, String port)
   {
      // With no lower checkbox there are three entries: main, address, port.
      return new String[] {main, address, port};
   }

   /**
    * Nothing beyond the address row.
    */
   protected List<String> alsoEnabled()
   {
      // Empty: only the shared row follows the main checkbox.
      return List.of();
   }

   /**
    * The texts without a lower checkbox.
    */
   protected List<String> texts()
   {
      return List.of("MainCheckBox", "MainPrompt", "ExampleLabel", "FirstTip", "SecondTip");
   }
}
