import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.ewt.util.StringUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Wizard panel for configuring the cluster topology of an instance.
 */
public class DlgClusterInfoWeb extends OiifpWizPanel
  implements ActionListener, ItemListener
{
   /**
    * Member variable declarations
    */
   private GridBagLayout gridBagLayout = new GridBagLayout();
   /**
    * Label text is replaced at runtime through setMainCheckBox; the literal here is only the
    * default before the wizard supplies its own.
    */
   private LWCheckbox    _mainCheckBox = new LWCheckbox(
       "Configure this instance to be part of an Oracle " +
       "Application Server cluster topology.");
   private LWLabel    _mainPrompt = new LWLabel(
       "Specify the Oracle Application Server " + 
       "Cluster Discovery Address");
   /**
    * Together with port this forms the discovery address; neither field is parsed or checked here.
    */
   private LWTextField ipAddress = new LWTextField();
   private LWLabel colon = new LWLabel(":");
   private LWTextField port = new LWTextField();
   private LWLabel    leftBracket = new LWLabel("[");
   private LWLabel    rightBracket = new LWLabel("]");
   private LWLabel    _exampleLabel = new LWLabel("Example 225.0.0.1:6789");
   private LWLabel    _firstTip = new LWLabel(
       "Tip: This is the multi-cast address shared by" + 
       " all nodes within the cluster.");
   private MultiLineLabel _secondTip = new MultiLineLabel(
       WordWrapper.getTextWrapper(),
       "Tip: Cluster topology configuration does not have to be done " +
       "during the install.  It can be done post-install.");
   private Color  _promptColor;     
   /**
    * Tracks whether the address widgets are enabled; enableSubPanelWidgets overwrites it on every
    * call.
    */
   boolean mainSelected = false;
   
   /**
    * DlgClusterInfoWeb constructor
    */
   public DlgClusterInfoWeb()
   {
     super("Cluster Topology Configuration");
     
     _mainPrompt.setFont(new Font(
         OiixResourceBundle.getString("S_DEFAULT_FONT"), 
         Font.BOLD, 13));
     colon.setAlignment(3);
     rightBracket.setAlignment(2);
     // Captured once as the unmarked colour that every unmark method restores.
     _promptColor = getBackground();
     _mainCheckBox.addItemListener(this);

     // Runs before the widgets are added so the panel first appears with the address row disabled.
     enableSubPanelWidgets(false);
     mainSelected = false;

     // Grid rows from top: 0 checkbox, 1 prompt, 2 address row, 3 first tip, 5 second tip; row 4
     // is left empty, so the second tip keeps the same position as in the panel that has a lower
     // checkbox.
     dlgPanel.setLayout(gridBagLayout);
     dlgPanel.add(_mainCheckBox, new GridBagConstraints(
       0, 0, 6, 1, 0, 0, GridBagConstraints.CENTER,
       GridBagConstraints.NONE, new Insets(15, 10, 0, 0),
       137, 7));
     dlgPanel.add(ipAddress, new GridBagConstraints(
       1, 2, 1, 1, 1, 0, GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0),
       238, -2));
     dlgPanel.add(port, new GridBagConstraints(
       3, 2, 1, 1, 1, 0, GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0),
       113, -2));
     dlgPanel.add(_secondTip, new GridBagConstraints(
       0, 5, 6, 1, 0, 0, GridBagConstraints.WEST,
       GridBagConstraints.BOTH, new Insets(15, 8, 11, 0),
       358, 15));
     dlgPanel.add(_firstTip, new GridBagConstraints(
       0, 3, 6, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(0, 25, 0, 0), 222, 6));
     dlgPanel.add(_exampleLabel, new GridBagConstraints(
       5, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(10, 15, 0, 0), 26, 11));
     dlgPanel.add(rightBracket, new GridBagConstraints(
       4, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(10, 0, 0, 0), 11, 11));
     dlgPanel.add(leftBracket, new GridBagConstraints(
       0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(10, 25, 0, 0), 11, 11));
     dlgPanel.add(colon, new GridBagConstraints(
       2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(10, 0, 0, 0), 11, 11));
     dlgPanel.add(_mainPrompt, new GridBagConstraints(
       0, 1, 6, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
       new Insets(30, 25, 0, 0), 207, 6));
   }

   /**
    * Registered as an ActionListener type only; no action events are handled.
    */
   public void actionPerformed(ActionEvent e)
   {

   }

   public void itemStateChanged (ItemEvent e)
   {
      Object source = e.getSource();
      // Only the main checkbox is registered, so this is the only source to handle.
      if(source == _mainCheckBox)
      {
         if(_mainCheckBox.getState())
         {
            enableSubPanelWidgets(true);
         }
         else
         {
            enableSubPanelWidgets(false);
         }
      }
   }


   /**
    * Get the text of the _mainCheckBox, 
    *  the checkbox at the top of the panel.
    * @return 
    */
   public String getMainCheckBox()  
   { 
      return _mainCheckBox.getLabel(); 
   }
   
   /**
    * Set the text of the _mainCheckBox, 
    *  the checkbox at the top of the panel.
    * @param string
    */
   public void setMainCheckBox(String string) 
   { 
      invalidate();
      _mainCheckBox.setLabel(string); 
      validate(); 
   }
   
   /**
    * Mark the checkbox which corresponds to the main checkbox
    */
   public void markMainCheckBox()
   {
      _mainCheckBox.setBackground(_markColor);   
   }
   
   /**
    * Unmark the checkbox which corresponds to the main checkbox
    */
   public void unmarkMainCheckBox()
   {
      _mainCheckBox.setBackground(_promptColor);   
   }
   
   /**
    * Get the text of the LWLabel
    * immediately beneath the main checkbox.
    * @return 
    */
   public String getMainPrompt()   
   { 
      return _mainPrompt.getText(); 
   }
   
   /**
    * Set the text of the LWLabel
    * immediately beneath the main checkbox.
    * @param string
    */
   public void setMainPrompt(String string) 
   { 
      invalidate();
      _mainPrompt.setText(string);
      validate();
   }

   /**
    * Mark the label which corresponds to the prompt
    * beneath the main checkbox
    */
   public void markMainPrompt()
   {
      _mainPrompt.setBackground(_markColor);
   }
   
   /**
    * Unmark the label which corresponds to the prompt
    * beneath the main checkbox
    */
   public void unmarkMainPrompt()
   {
      _mainPrompt.setBackground(_promptColor);
   }
   
   /**
    * Get the label corresponding to the example text.
    * @return 
    */
   public String getExampleLabel()
   {
     return _exampleLabel.getText();
   }
    
   /**
    * Set the label corresponding to the example text.
    * @param string
    */
   public void setExampleLabel(String string)
   {
     invalidate();
     _exampleLabel.setText(string);
     validate();  
   }

   /**
    * Mark the label which corresponds to the example beside the input field
    */
   public void markExampleLabel()
   {
      _exampleLabel.setBackground(_markColor);   
   }
   
   /**
    * Unmark the label which corresponds to the example beside the input field
    */
   public void unmarkExampleLabel()
   {
     _exampleLabel.setBackground(_promptColor);
   }
   
   /**
    * Get the tip immediately beneath the input field.
    * @return 
    */
   public String getFirstTip()            
   { 
      return _firstTip.getText(); 
   }
   
   /**
    * Set the tip immediately beneath the input field.
    * @param string
    */
   public void setFirstTip(String string) 
   { 
      invalidate();
      _firstTip.setText(string); 
      validate();
   }
   
   /**
    * Mark the label which corresponds to the first tip
    * beneath the input field.
    */
   public void markFirstTip()
   {
      _firstTip.setBackground(_markColor);   
   }
   
   /**
    * Unmark the label which corresponds to the first tip
    * beneath the input field.
    */
   public void unmarkFirstTip()
   {
      _firstTip.setBackground(_promptColor);   
   }

   /**
    * Get the tip at the bottom of the panel.
    * @return 
    */
   public String getSecondTip()            
   { 
      return _secondTip.getText(); 
   }
   
   /**
    * Set the tip at the bottom of the panel.
    * @param string
    */
   public void setSecondTip(String string) 
   { 
      invalidate();
      _secondTip.setText(string); 
      validate();
   }
   
   /**
    * Mark the label which corresponds to the Second tip
    * at the bottom of the panel.
    */
   public void markSecondTip()
   {
      _secondTip.setBackground(_markColor);   
   }
   
   /**
    * Unmark the label which corresponds to the Second tip
    * at the bottom of the panel.
    */
   public void unmarkSecondTip()
   {
      _secondTip.setBackground(_promptColor);   
   }

   /** The checkbox value in these public arrays will always be
        "YES" or "NO", followed by the ip address and port text.
   These values are the current state of all the public GUI elements. 
   It should be set and retrieved in the order that the GUI elements occur.
   */
   
   /**
    * Get the current state of the public GUI elements
    * @return String[] 
    */
   public String[] getSelections()
   {
      //ipAddress & port
      String [] selections = new String [3];
      if(_mainCheckBox.getState())
      {
         selections[0] = "YES";
      }
      else
      { 
         selections[0] = "NO";
      }
      selections[1] = ipAddress.getText();
      selections[2] = port.getText();
      return selections;
   }
   
   /**
    * Set the current state of the public GUI elements
    * @param selections
    */ 
   public void setSelections(String[] selections)
   {
      if(selections != null)
      {
         invalidate();
         // Any array not exactly three long resets the panel to its unchecked, empty state, so the
         // four-entry layout of the other cluster panel is not accepted here.
         if(selections.length !=3)
         {
            _mainCheckBox.setState(false);
            mainSelected = false;
            ipAddress.setText("");
            port.setText("");
            enableSubPanelWidgets(false);
         }
         else
         {
            // Comparison ignores case, and any value other than YES counts as unchecked; a null
            // entry would throw.
            if(selections[0].equalsIgnoreCase("YES"))
            {
               _mainCheckBox.setState(true);
               mainSelected = true;
               // Called after setState because setting the state directly may not raise an item
               // event.
               enableSubPanelWidgets(true);
            }
            else
            {
               _mainCheckBox.setState(false);
               mainSelected = false;
               enableSubPanelWidgets(false);
            }
            ipAddress.setText(selections[1]);
            port.setText(selections[2]);
         }  
         validate();   
      }
   }

   
   /**
    * Always returns zero; no validation result is produced by this panel.
    */
   public Integer getValidation()
   {
     return Integer.valueOf(0);
   }   
   /**
    * The value passed in is not kept.
    */
   public void setValidation( Integer i)
   {
   }
   /**
    * Enables or disables the address row and its tips as a group; the brackets and second tip stay
    * enabled throughout.
    */
   public void enableSubPanelWidgets(boolean enable)
   {
      invalidate();
      ipAddress.setEnabled(enable);
      colon.setEnabled(enable);
      port.setEnabled(enable);
      _exampleLabel.setEnabled(enable);
      _firstTip.setEnabled(enable);
      _mainPrompt.setEnabled(enable);
      mainSelected = enable;
      validate();
   }
   
   /**
    * Set the label text with the mnemonic marker stripped and
    * its mnemonic index applied.
    */
   private void setMnemonic(LWLabel label, String txt)
   {
     // The mnemonic index is read from the original text, before the marker is stripped.
     label.setText(StringUtils.stripMnemonic(txt));
     label.setMnemonicIndex(StringUtils.getMnemonicIndex(txt));
   }
   
   /**
    * Shows the panel alone in a frame of 630 by 400 pixels, outside the wizard.
    */
   public static void main(String args[])
   {
      DlgClusterInfoWeb dlgClusterInfoWeb = new DlgClusterInfoWeb();
      Frame f = new Frame();
      f.add(dlgClusterInfoWeb);
      f.setSize(630, 400);
      f.show();
      
   }
}
