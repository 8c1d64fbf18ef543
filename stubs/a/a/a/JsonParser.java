// Stand-in for the JSON parser bundled (obfuscated as a.a.a) with the score library: hands on to
// json-simple's JSONParser, building JsonObject / JsonArray containers; integers come back as Long.
package a.a.a;

import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class JsonParser {
  private static final ContainerFactory CONTAINERS = new ContainerFactory() {
    @Override
    public Map createObjectContainer() {
      return new JsonObject();
    }

    @Override
    public List creatArrayContainer() {
      return new JsonArray();
    }
  };

  /** Parses one JSON value; text that is not JSON (the empty string included) throws ParseException. */
  public static Object parse( String json ) throws ParseException {
    return new JSONParser().parse( json, CONTAINERS );
  }
}
