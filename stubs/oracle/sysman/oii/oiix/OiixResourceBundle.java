// Stand-in for the installer's resource lookup, which is not to be had here: it reads the
// properties bundle OiixResources beside it.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

/**
 * The installer's resource strings.
 */
public class OiixResourceBundle
{
   /**
    * The bundle the strings are read from.
    */
   private static final ResourceBundle BUNDLE =
      ResourceBundle.getBundle("oracle.sysman.oii.oiix.OiixResources");

   /**
    * Returns the string for the key; an unknown key throws MissingResourceException.
    */
   public static String getString(String key)
   {
      return BUNDLE.getString(key);
   }
}
