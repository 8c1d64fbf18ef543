// Stand-in for the JSON object class bundled (obfuscated as a.a.a) with the score library:
// hands on to json-simple's JSONObject.
package a.a.a;

import org.json.simple.JSONObject;

public class JsonObject extends JSONObject {
  public String toJsonString() {
    return toJSONString();
  }
}
