// Stand-in for RSE's SystemMessage (RSE is served by no registry): one message of a message file.
package org.eclipse.rse.services.clientserver.messages;

public class SystemMessage {

  private final String _id;
  private final String _levelOneText;
  private Object[] _substitutions = new Object[0];

  public SystemMessage(String id, String levelOneText) {
    _id = id;
    _levelOneText = levelOneText;
  }

  /**
   * Sets the values that replace %1..%n in the text.
   */
  public SystemMessage makeSubstitution(Object... substitutions) {
    _substitutions = substitutions;
    return this;
  }

  public String getFullMessageID() {
    return _id;
  }

  /**
   * @return the text with %1..%n filled
   */
  public String getLevelOneText() {
    String text = _levelOneText;
    // Highest first, so %1 does not eat the start of %10.
    for (int i = _substitutions.length; i > 0; i--) {
      text = text.replace("%" + i, String.valueOf(_substitutions[i - 1])); //$NON-NLS-1$
    }
    return text;
  }
}
