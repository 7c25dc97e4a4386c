// Stand-in for RSE's SystemMessageFile (RSE is served by no registry): reads RSE's message-file XML.
package org.eclipse.rse.services.clientserver.messages;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SystemMessageFile {

  private final Map<String, String> _texts = new HashMap<>();

  /**
   * Reads MessageFile / Component / Subcomponent / MessageList / Message; a message's full id is
   * the component's Abbr, the subcomponent's Abbr and the message's ID.
   */
  public SystemMessageFile(InputStream stream) throws Exception {
    NodeList messages = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream)
        .getElementsByTagName("Message"); //$NON-NLS-1$
    for (int i = 0; i < messages.getLength(); i++) {
      Element message = (Element) messages.item(i);
      Element subcomponent = (Element) message.getParentNode().getParentNode();
      Element component = (Element) subcomponent.getParentNode();
      String id = component.getAttribute("Abbr") + subcomponent.getAttribute("Abbr") //$NON-NLS-1$ //$NON-NLS-2$
          + message.getAttribute("ID"); //$NON-NLS-1$
      _texts.put(id, message.getElementsByTagName("LevelOne").item(0).getTextContent().trim()); //$NON-NLS-1$
    }
  }

  /**
   * @return a new message each call, so substitutions never leak between callers; null for an
   *         unknown id
   */
  public SystemMessage getMessage(String id) {
    String text = _texts.get(id);
    return text == null ? null : new SystemMessage(id, text);
  }
}
