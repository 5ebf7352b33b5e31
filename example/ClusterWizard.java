// Example, not part of the Maven build: plays the installer's part for either cluster panel. It
// restores the selections given after the panel's class name, shows the panel with a Next button,
// and on Next prints what the panel's getSelections and getValidation return.
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.beans.Expression;
import java.beans.Statement;
import java.util.Arrays;

/**
 * The installer's part around one cluster panel.
 */
public class ClusterWizard
{
   /**
    * Shows the panel that the first argument names, restored to the selections that follow.
    */
   public static void main(String[] args) throws Exception
   {
      // The first argument must name a Component class with a public no-argument constructor; with
      // no arguments at all, args[0] throws ArrayIndexOutOfBoundsException.
      Component panel = (Component) Class.forName(args[0]).getConstructor().newInstance();
      // With only the class name given, this is an empty array, not null, and it is still passed
      // to setSelections.
      String[] selections = Arrays.copyOfRange(args, 1, args.length);
      // Statement finds setSelections by name and the argument's runtime type, as the installer
      // calls it; the Object[] wrapper passes the array as one argument.
      new Statement(panel, "setSelections", new Object[] {selections}).execute();
      Button next = new Button("Next");
      next.addActionListener(e -> report(panel));
      Frame frame = new Frame(args[0]);
      frame.add(panel, BorderLayout.CENTER);
      frame.add(next, BorderLayout.SOUTH);
      frame.setSize(630, 430);
      frame.setVisible(true);
   }

   /**
    * Prints the panel's selections and validation, then ends the program.
    */
   private static void report(Component panel)
   {
      try
      {
         String[] selections = (String[]) new Expression(panel, "getSelections", null).getValue();
         System.out.println("Selections: " + Arrays.toString(selections));
         System.out.println("Validation: " + new Expression(panel, "getValidation", null).getValue());
      }
      catch (Exception e)
      {
         // An action listener cannot throw checked exceptions, so reflection failures are rethrown
         // unchecked.
         throw new IllegalStateException(e);
      }
      System.exit(0);
   }
}
