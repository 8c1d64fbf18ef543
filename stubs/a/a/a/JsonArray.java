// Stand-in for the JSON array class bundled (obfuscated as a.a.a) with the score library:
// hands on to json-simple's JSONArray.
package a.a.a;

import org.json.simple.JSONArray;

public class JsonArray extends JSONArray {
  public String toJsonString() {
    return toJSONString();
  }
}
