/*
 * Static helpers around one shared Jackson ObjectMapper. A JSON string is parsed into a tree, and
 * single values are then read out of it by key, converted to a bound class, a list, a string, a
 * date, an integer or a boolean. A missing key gives null, or an empty list. A second path reduces
 * a data object to the top-level keys named in a filter request and writes it back out as JSON
 * text.
 */
package tw.gov.zenlalix.mydata.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TransaferJsonUtil {

  /**
   * Shared by every method. It is configured once in the static block below, before any call can
   * use it.
   */
  private static ObjectMapper objectMapper = new ObjectMapper();

  static {
    // Makes jsonNodeToObject skip JSON fields that the target class lacks, instead of throwing.
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  public static JsonNode jsonStrToJsonNode (String applyJson) throws JsonProcessingException {
    return objectMapper.readTree(applyJson);
  }

  public static <T> T jsonNodeToObject(JsonNode jsonNode, String key, Class<T> entity) throws IOException {
    // has() is true even when the key holds JSON null, so only an absent key returns null at this
    // point.
    if(!jsonNode.has(key)) {
      return null;
    }
    JsonNode subNode = jsonNode.get(key);
    return objectMapper.readValue(subNode.traverse(), entity);
  }

  public static <T> List<T> jsonNodeToList(JsonNode jsonNode, String key) throws IOException {
    if(!jsonNode.has(key)) {
      return new ArrayList<>();
    }
    JsonNode subNode = jsonNode.get(key);
    // T is erased at run time, so Jackson builds elements as its default types: maps for objects,
    // and strings, numbers or booleans for scalars.
    return objectMapper.readValue(subNode.traverse(), new TypeReference<List<T>>() {});
  }

  public static String jsonNodeToString(JsonNode jsonNode, String key) throws IOException {
    // A key holding JSON null returns null, as an absent key does.
    if(!jsonNode.hasNonNull(key)) {
      return null;
    }
    // asText() gives the text form of a scalar, so a number 12 comes back as "12".
    return jsonNode.get(key).asText();
  }

  public static Date jsonNodeToDate(JsonNode jsonNode, String key, String pattern) throws Exception {
    if(!jsonNode.hasNonNull(key)) {
      return null;
    }
    String dateStr = jsonNode.get(key).asText();
    // A blank date string gives null instead of reaching the parser.
    if(StringUtils.isBlank(dateStr)) {
      return null;
    }
    return CDateUtil.parse(dateStr,pattern);
  }
  public static Integer jsonNodeToInteger(JsonNode jsonNode, String key) throws IOException {
    if(!jsonNode.has(key)) {
      return null;
    }
    // asInt() gives 0 for JSON null or for text that is not a number, and parses numeric text, so
    // "42" becomes 42.
    return jsonNode.get(key).asInt();
  }
  public static Boolean jsonNodeToBoolean(JsonNode jsonNode, String key) throws IOException {
    if(!jsonNode.has(key)) {
      return null;
    }
    // asBoolean() is true only for JSON true or the text "true"; any other value gives false.
    return jsonNode.get(key).asBoolean();
  }

  // json string convert to Map<String, Object>
  public static Map<String, Object> parseJsonToMap(String jsonString) throws IOException {
    // Binds to a raw HashMap. Nested objects and arrays become maps and lists, and the JSON text
    // "null" gives null.
    return objectMapper.readValue(jsonString, HashMap.class);
  }

  public static  List<String>  filterRequestToList(String filterJson) throws IOException {
    Map<String, Object> filtermap = parseJsonToMap(filterJson);
    List<String> filterList = new ArrayList<>();
    if(filtermap!=null && filtermap.size()>0){
      for(Map.Entry<String,Object> entry:filtermap.entrySet()){
        // The key is matched without regard to case. If several keys match, the last one iterated
        // wins.
        if(entry.getKey().equalsIgnoreCase("filter")){
          // An unchecked cast: the value must be a JSON array, or this throws ClassCastException.
          filterList = (List<String>)entry.getValue();
        }
      }
    }
    List<String> filterFinalList = new ArrayList<>();
    if(filterList!=null && filterList.size()>0){
      for(String s:filterList){
        // Removes the first slash wherever it sits, so "/name" becomes "name" and "a/b" becomes
        // "ab".
        filterFinalList.add(s.replaceFirst("/",""));
      }
    }
    return filterFinalList;
  }
  public static String dpDataFilterByFilterRequest(String dataJson,String filterJson) throws IOException {
    List<String> filterList = filterRequestToList(filterJson);
    Map<String, Object> map = parseJsonToMap(dataJson);
    Map<String, Object> finalMap = new HashMap<>();
    // Keeps only top-level keys: data {"name":..,"age":..} with filter ["/name"] keeps just name.
    // An empty or missing filter keeps the whole map.
    if(filterList!=null && filterList.size()>0){
      for(Map.Entry<String,Object> entry:map.entrySet()){
        if(filterList.contains(entry.getKey())){
          finalMap.put(entry.getKey(),entry.getValue());
        }
      }
    }else{
      finalMap = map;
    }
    // The output comes from a HashMap, so key order may differ from the input.
    return objectMapper.writeValueAsString(finalMap);
  }
}
