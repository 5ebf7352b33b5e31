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
 * Wizard panel for configuring the cluster topology of an OC4J instance.
 */
public class DlgClusterInfo extends OiifpWizPanel
  implements ActionListener, ItemListener
{
   /**
    * Member variable declarations
    */
   private GridBagLayout gridBagLayout = new GridBagLayout();
   /**
    * Label text is replaced at runtime through setMainCheckBox; the literal here is only the
    * default shown before the wizard supplies its own text.
    */
   private LWCheckbox    _mainCheckBox = new LWCheckbox(
       "Configure this OC4J instance to be part of an " +
       "Oracle Application Server cluster topology.");
   private LWLabel    _mainPrompt = new LWLabel(
       "Specify the Oracle Application Server Cluster Discovery Address");
   /**
    * Together with port this forms the discovery address; neither field is parsed or checked here,
    * so whatever text is typed is passed through getSelections unchanged.
    */
   private LWTextField ipAddress = new LWTextField();
   private LWLabel colon = new LWLabel(":");
   private LWTextField port = new LWTextField();
   private LWLabel    leftBracket = new LWLabel("[");
   private LWLabel    rightBracket = new LWLabel("]");
   private LWLabel    _exampleLabel = new LWLabel("Example 225.0.0.1:6789");
   private LWLabel    _firstTip = new LWLabel(
       "Tip: This is the multi-cast address shared by all nodes within the " +
       "cluster.");
   private LWCheckbox    _subCheckBox = new LWCheckbox(
       "Access this OC4J Instance from a separate Oracle HTTP Server?");
   private MultiLineLabel _secondTip = new MultiLineLabel(
       WordWrapper.getTextWrapper(),
       "Tip: Cluster topology configuration does not have to be done " + 
       "during the install.  It can be done post-install.");
   private Color  _promptColor;     
   /**
    * Tracks whether the address widgets are enabled; enableSubPanelWidgets overwrites it on every
    * call, so it follows the enabled state rather than only the checkbox.
    */
   boolean mainSelected = false;
   /**
    * Starts true but the constructor resets it to false, so a new panel always reports the lower
    * checkbox as off.
    */
   boolean subSelected = true;
   
   /**
    * DlgClusterInfo constructor
    */
   public DlgClusterInfo()
   {
     super("Cluster Topology Configuration");
     
     _mainPrompt.setFont(new Font(
         OiixResourceBundle.getString("S_DEFAULT_FONT"), 
         Font.BOLD, 13));
     // Alignment codes are numeric; changing them shifts how the colon and closing bracket sit
     // against the address and port fields.
     colon.setAlignment(3);
     rightBracket.setAlignment(2);
     // Captured once as the unmarked colour; every unmark method restores this value, so a later
     // background change on the panel is not picked up.
     _promptColor = getBackground();
     
     _mainCheckBox.addItemListener(this);
     _subCheckBox.addItemListener(this);

     // Must run before the widgets are added so the panel first appears with the address row
     // disabled, matching an unchecked main checkbox.
     enableSubPanelWidgets(false);
     mainSelected = false;
     subSelected = false;

     // Grid rows from top: 0 main checkbox, 1 prompt, 2 address row, 3 first tip, 4 lower
     // checkbox, 5 second tip; the six columns of row 2 are bracket, address, colon, port, bracket
     // and example.
     dlgPanel.setLayout(gridBagLayout);
     dlgPanel.add(_mainCheckBox, new GridBagConstraints(
       0, 0, 6, 1, 0, 0, GridBagConstraints.CENTER,
       GridBagConstraints.NONE, new Insets(15, 10, 0, 0),
       137, 7));
     // Weight 1 lets the address field take spare width; the negative vertical pad of -2 makes the
     // field two pixels shorter than its preferred height.
     dlgPanel.add(ipAddress, new GridBagConstraints(
       1, 2, 1, 1, 1, 0, GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0),
       238, -2));
     dlgPanel.add(port, new GridBagConstraints(
       3, 2, 1, 1, 1, 0, GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0),
       113, -2));
      dlgPanel.add(_subCheckBox, new GridBagConstraints(
       0, 4, 6, 1, 0, 0, GridBagConstraints.CENTER,
       GridBagConstraints.NONE, new Insets(20, 25, 0, 0),
       243, 7));
     // The second tip spans all six columns and fills both ways so the wrapped text can use the
     // full panel width.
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

   /**
    * Both checkboxes report here; the branches compare against the source, so one event only
    * touches the state of the box that fired it.
    */
   public void itemStateChanged (ItemEvent e)
   {
      Object source = e.getSource();
      if(source == _mainCheckBox)
      {
         // Enabling follows the checkbox state read at event time, so repeated events cannot drift
         // out of step with what is shown.
         if(_mainCheckBox.getState())
         {
            enableSubPanelWidgets(true);
         }
         else
         {
            enableSubPanelWidgets(false);
         }
      }
      if(source == _subCheckBox)
      {
         // Flips the flag rather than reading the checkbox, so the flag stays correct only while
         // every state change of the lower box arrives here once; a programmatic setState is
         // handled separately in setSelections.
         if(subSelected)
         {
            subSelected = false;
         }
         else
         {
            subSelected = true;
         }
      }
   }


   /**
    * Get the text of the _mainCheckBox, 
    *  the upper checkbox in the panel.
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
      // Wrapping the text change in invalidate and validate relays the panel, since a longer label
      // can need more width.
      invalidate();
      _mainCheckBox.setLabel(string); 
      validate(); 
   }
   
   /**
    * Mark the checkbox which corresponds to the main checkbox
    */
   public void markMainCheckBox()
   {
      // _markColor comes from the wizard panel base class; marking highlights the widget and
      // unmark restores the background captured at construction.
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
    * Get the text of the _subCheckBox, 
    *  the lower checkbox in the panel.
    * @return 
    */
   public String getSubCheckBox()  
   { 
      return _subCheckBox.getLabel(); 
   }
   
   /**
    * Set the text of the _subCheckBox, 
    *  the lower checkbox in the panel.
    * @param string
    */
   public void setSubCheckBox(String string) 
   { 
      invalidate();
      _subCheckBox.setLabel(string); 
      validate();
   }
   
   /**
    * Mark the checkbox which corresponds to the sub checkbox
    */
   public void markSubCheckBox()
   {
      _subCheckBox.setBackground(_markColor);   
   }
   
   /**
    * Unmark the checkbox which corresponds to the sub checkbox
    */
   public void unmarkSubCheckBox()
   {
      _subCheckBox.setBackground(_promptColor);   
   }

   /**
    * Get the tip beneath the sub checkbox.
    * @return 
    */
   public String getSecondTip()            
   { 
      return _secondTip.getText(); 
   }
   
   /**
    * Set the tip beneath the sub checkbox.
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
    * beneath the Second checkbox.
    */
   public void markSecondTip()
   {
      _secondTip.setBackground(_markColor);   
   }
   
   /**
    * Unmark the label which corresponds to the Second tip
    * beneath the Second checkbox.
    */
   public void unmarkSecondTip()
   {
      _secondTip.setBackground(_promptColor);   
   }

   /** The checkbox values in these public arrays will always be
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
      String [] selections = new String [4];
      if(_mainCheckBox.getState())
      {
         selections[0] = "YES";
      }
      else
      { 
         selections[0] = "NO";
      }
      if(_subCheckBox.getState())
      {
         selections[1] = "YES";
      }
      else
      { 
         selections[1] = "NO";
      }
      selections[2] = ipAddress.getText();
      selections[3] = port.getText();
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
         // Any array not exactly four long resets the panel to its unchecked, empty state instead
         // of reading partial values.
         if(selections.length !=4)
         {
            _mainCheckBox.setState(false);
            mainSelected = false;
            _subCheckBox.setState(false);
            subSelected = false;
            ipAddress.setText("");
            port.setText("");
            enableSubPanelWidgets(false);
         }
         else
         {
            // Comparison ignores case, and anything other than YES, including NO, counts as
            // unchecked; a null entry here would throw.
            if(selections[0].equalsIgnoreCase("YES"))
            {
               _mainCheckBox.setState(true);
               mainSelected = true;
               // Called after setState because setting the state directly may not raise an item
               // event, so the enabled widgets are brought in line here.
               enableSubPanelWidgets(true);
            }
            else
            {
               _mainCheckBox.setState(false);
               mainSelected = false;
               enableSubPanelWidgets(false);
            }
            if(selections[1].equalsIgnoreCase("YES"))
            {
               // Both the checkbox and the flag are set together, keeping the toggle in
               // itemStateChanged consistent with the shown state.
               _subCheckBox.setState(true);
               subSelected = true; 
            }
            else
            {
               _subCheckBox.setState(false);
               subSelected = false;
            }
            ipAddress.setText(selections[2]);
            port.setText(selections[3]);
         }  
         validate();   
      }
   }

   
   /**
    * Always returns zero; the wizard reads no other result from this panel.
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
    * Enables or disables the address row, its tips and the lower checkbox as one group; the
    * brackets and second tip stay enabled throughout.
    */
   public void enableSubPanelWidgets(boolean enable)
   {
      invalidate();
      ipAddress.setEnabled(enable);
      colon.setEnabled(enable);
      port.setEnabled(enable);
      _exampleLabel.setEnabled(enable);
      _firstTip.setEnabled(enable);
      _subCheckBox.setEnabled(enable);
      _mainPrompt.setEnabled(enable);
      // Keeps mainSelected in step with the enabled state; callers that set the checkbox rely on
      // this rather than setting the flag separately.
      mainSelected = enable;
      validate();
   }
   
   /**
    * Set the label text with the mnemonic marker stripped and
    * its mnemonic index applied.
    */
   private void setMnemonic(LWLabel label, String txt)
   {
     // The mnemonic index is taken from the unstripped text, so it refers to the marker position
     // before the marker is removed.
     label.setText(StringUtils.stripMnemonic(txt));
     label.setMnemonicIndex(StringUtils.getMnemonicIndex(txt));
   }
   
   /**
    * Shows the panel alone in a frame of 630 by 400 pixels, outside the wizard.
    */
   public static void main(String args[])
   {
      DlgClusterInfo dlgClusterInfo = new DlgClusterInfo();
      Frame f = new Frame();
      f.add(dlgClusterInfo);
      f.setSize(630, 400);
      f.show();
      
   }
}
