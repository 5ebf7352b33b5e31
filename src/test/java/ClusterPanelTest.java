import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.beans.Expression;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;

/**
 * The jobs both cluster panels share, run through each panel's public methods by name, as the
 * installer calls them.
 */
public abstract class ClusterPanelTest
{
   /**
    * The widgets that the main checkbox enables and disables.
    */
   private static final List<String> ROW = List.of(
      "_mainPrompt", "ipAddress", "colon", "port", "_exampleLabel", "_firstTip");

   /**
    * The panel under test, new for each test.
    */
   protected final Panel panel = newPanel();

   /**
    * Returns a new panel of the class under test.
    */
   protected abstract Panel newPanel();

   /**
    * Returns the selections the panel reports for the main checkbox, address and port, with any
    * other checkbox unchecked.
    */
   protected abstract String[] selections(String main, String address, String port);

   /**
    * Returns the widgets that the main checkbox enables besides the address row.
    */
   protected abstract List<String> alsoEnabled();

   /**
    * Returns the names of the panel's text properties.
    */
   protected abstract List<String> texts();

   /**
    * Calls the panel's public method by name.
    */
   protected Object call(String method, Object... args) throws Exception
   {
      // Arguments are matched to the method by their runtime types; a null argument matches any
      // reference parameter.
      return new Expression(panel, method, args).getValue();
   }

   /**
    * Returns the value of a field of the object, declared in its class or a superclass.
    */
   protected static Object field(Object target, String name) throws Exception
   {
      // The walk starts at the runtime class because fields such as _markColor are declared in a
      // superclass; the loop ends only by returning or rethrowing.
      for (Class<?> type = target.getClass(); ; type = type.getSuperclass())
      {
         try
         {
            Field field = type.getDeclaredField(name);
            // The fields read here need not be public.
            field.setAccessible(true);
            return field.get(target);
         }
         catch (NoSuchFieldException e)
         {
            // Object's superclass is null, so the search stops there and rethrows the last
            // NoSuchFieldException.
            if (type.getSuperclass() == null)
            {
               throw e;
            }
         }
      }
   }

   /**
    * Returns the panel's widget held in the named field.
    */
   protected Component widget(String name) throws Exception
   {
      return (Component) field(panel, name);
   }

   /**
    * Flips the named checkbox as a user's click does: the state changes, then the peer raises an
    * item event.
    */
   protected void click(String name) throws Exception
   {
      Checkbox box = (Checkbox) widget(name);
      // setState on a java.awt.Checkbox raises no item event, so the event is dispatched by hand,
      // after the state change, so that listeners read the new state.
      box.setState(!box.getState());
      box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
         box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
   }

   /**
    * Asserts that what the main checkbox governs in the given panel is enabled or disabled as a
    * whole.
    */
   private void assertRowEnabled(Object target, boolean enabled) throws Exception
   {
      for (String name : ROW)
      {
         // The field name is the message, so a failure tells which widget is wrong.
         assertEquals(name, enabled, ((Component) field(target, name)).isEnabled());
      }
      for (String name : alsoEnabled())
      {
         assertEquals(name, enabled, ((Component) field(target, name)).isEnabled());
      }
   }

   /**
    * The main method shows the panel alone in a 630 x 400 frame, the row disabled and the second
    * tip wrapped to the panel's width.
    */
   @Test
   public void startShowsThePanelInItsFrame() throws Exception
   {
      panel.getClass().getMethod("main", String[].class).invoke(null, (Object) new String[0]);
      // Two empty round trips through the event queue: the first waits for what main posted, the
      // second for work those tasks post in turn, such as the revalidate a MultiLineLabel queues
      // when its line count changes.
      EventQueue.invokeAndWait(() -> { });
      EventQueue.invokeAndWait(() -> { });
      for (Frame frame : Frame.getFrames())
      {
         // getFrames also returns frames from other tests, so the frame is matched on being shown
         // and holding a panel of this class.
         if (frame.isShowing() && panel.getClass().isInstance(frame.getComponent(0)))
         {
            Panel shown = (Panel) frame.getComponent(0);
            assertEquals(630, frame.getWidth());
            assertEquals(400, frame.getHeight());
            // The title label is the panel's first child.
            assertEquals("Cluster Topology Configuration", ((Label) shown.getComponent(0)).getText());
            assertTrue(((Checkbox) field(shown, "_mainCheckBox")).isEnabled());
            assertRowEnabled(shown, false);
            Component tip = (Component) field(shown, "_secondTip");
            int line = tip.getFontMetrics(tip.getFont()).getHeight();
            // At least two lines means the tip wrapped instead of running past the panel.
            assertTrue(tip.getHeight() >= 2 * line);
            assertTrue(tip.getWidth() <= shown.getWidth());
            // Disposed so that later tests do not find this frame.
            frame.dispose();
            return;
         }
      }
      throw new AssertionError("no frame shows the panel");
   }

   /**
    * Checking the main checkbox enables the row and unchecking disables it again.
    */
   @Test
   public void mainCheckBoxEnablesTheRow() throws Exception
   {
      assertRowEnabled(panel, false);
      click("_mainCheckBox");
      assertRowEnabled(panel, true);
      // The panel's own flag is checked as well as the widgets.
      assertEquals(true, field(panel, "mainSelected"));
      click("_mainCheckBox");
      assertRowEnabled(panel, false);
      assertEquals(false, field(panel, "mainSelected"));
   }

   /**
    * getSelections reports the main checkbox and the typed address and port.
    */
   @Test
   public void getSelectionsReportsWhatTheUserEntered() throws Exception
   {
      // A fresh panel reports "NO" and empty strings, not nulls.
      assertArrayEquals(selections("NO", "", ""), (String[]) call("getSelections"));
      click("_mainCheckBox");
      ((TextField) widget("ipAddress")).setText("225.0.0.1");
      ((TextField) widget("port")).setText("6789");
      assertArrayEquals(selections("YES", "225.0.0.1", "6789"), (String[]) call("getSelections"));
   }

   /**
    * setSelections checks on "YES" in any case, unchecks on anything else, and enables the
    * row to match.
    */
   @Test
   public void setSelectionsRestoresThePanel() throws Exception
   {
      // The cast makes the array one argument instead of the varargs list; lower-case "yes" checks
      // that case is ignored.
      call("setSelections", (Object) selections("yes", "225.0.0.1", "6789"));
      assertArrayEquals(selections("YES", "225.0.0.1", "6789"), (String[]) call("getSelections"));
      assertRowEnabled(panel, true);
      // "No" in mixed case unchecks; the port "1" is still reported while the row is disabled.
      call("setSelections", (Object) selections("No", "", "1"));
      assertArrayEquals(selections("NO", "", "1"), (String[]) call("getSelections"));
      assertRowEnabled(panel, false);
   }

   /**
    * Null changes nothing; an array of another length resets the panel.
    */
   @Test
   public void setSelectionsResetsOnAnotherLengthAndKeepsOnNull() throws Exception
   {
      String[] restored = selections("YES", "225.0.0.1", "6789");
      call("setSelections", (Object) restored);
      // The cast makes args hold one null argument rather than being null itself.
      call("setSelections", (Object) null);
      assertArrayEquals(restored, (String[]) call("getSelections"));
      // One element too many, all of them null.
      call("setSelections", (Object) new String[restored.length + 1]);
      assertArrayEquals(selections("NO", "", ""), (String[]) call("getSelections"));
      assertRowEnabled(panel, false);
      assertEquals(false, field(panel, "mainSelected"));
   }

   /**
    * Each text setter replaces what the panel shows and its getter returns it.
    */
   @Test
   public void textSettersReplaceTheShownTexts() throws Exception
   {
      for (String name : texts())
      {
         // The getter returns the text with its '&' marker as it was given.
         call("set" + name, "&New " + name);
         assertEquals("&New " + name, call("get" + name));
      }
   }

   /**
    * Marking gives an element the mark colour; unmarking gives back the panel's
    * background from when it was built.
    */
   @Test
   public void marksColourAndUnmarksRestore() throws Exception
   {
      // Read before any marking, as the colour that unmarking must give back.
      Color built = panel.getBackground();
      Object mark = field(panel, "_markColor");
      assertNotEquals(built, mark);
      for (String name : texts())
      {
         // The field is the property name with a lower-case first letter after an underscore, e.g.
         // MainPrompt gives _mainPrompt.
         Component element = widget("_" + Character.toLowerCase(name.charAt(0)) + name.substring(1));
         call("mark" + name);
         assertEquals(name, mark, element.getBackground());
         call("unmark" + name);
         assertEquals(name, built, element.getBackground());
      }
   }

   /**
    * getValidation returns 0 whatever setValidation was given.
    */
   @Test
   public void validationIsAlwaysZero() throws Exception
   {
      // Any value other than 0 shows that the setter does not reach the getter.
      call("setValidation", Integer.valueOf(3));
      assertEquals(Integer.valueOf(0), call("getValidation"));
   }
}
