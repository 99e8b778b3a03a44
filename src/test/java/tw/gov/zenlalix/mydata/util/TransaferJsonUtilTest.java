/*
 * Checks the TransaferJsonUtil readers against small JSON strings. Dates are parsed with the given
 * pattern, and blank, missing and JSON-null fields give null. The filter keeps only the top-level
 * keys it lists. Each typed reader returns its value, and every reader but the list reader returns
 * null when the key is missing.
 */
package tw.gov.zenlalix.mydata.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.text.ParseException;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TransaferJsonUtilTest {

  @Test
  void datesAreParsedWithThePattern() throws Exception {
    // Month 2 is March; the expected Date is local midnight, as CDateUtil parses in the default
    // time zone.
    assertEquals(new GregorianCalendar(2024, 2, 5).getTime(),
                 TransaferJsonUtil.jsonNodeToDate(TransaferJsonUtil.jsonStrToJsonNode("{\"d\":\"2024-03-05\"}"), "d", "yyyy-MM-dd"));
    // A blank string gives null instead of reaching the parser.
    assertNull(TransaferJsonUtil.jsonNodeToDate(TransaferJsonUtil.jsonStrToJsonNode("{\"d\":\" \"}"), "d", "yyyy-MM-dd"));
    assertNull(TransaferJsonUtil.jsonNodeToDate(TransaferJsonUtil.jsonStrToJsonNode("{}"), "d", "yyyy-MM-dd"));
    assertNull(TransaferJsonUtil.jsonNodeToDate(TransaferJsonUtil.jsonStrToJsonNode("{\"d\":null}"), "d", "yyyy-MM-dd"));
    JsonNode wrong = TransaferJsonUtil.jsonStrToJsonNode("{\"d\":\"05/03/2024\"}");
    // Text in another format reaches CDateUtil.parse and its ParseException propagates.
    assertThrows(ParseException.class, () -> TransaferJsonUtil.jsonNodeToDate(wrong, "d", "yyyy-MM-dd"));
  }

  @Test
  void filterKeepsOnlyNamedTopLevelKeys() throws Exception {
    String data = "{\"a\":1,\"b\":2,\"c\":3}";
    // Filter entries are paths such as "/a"; "b" is not listed and is dropped.
    assertEquals(Map.of("a", 1, "c", 3), TransaferJsonUtil.parseJsonToMap(
        TransaferJsonUtil.dpDataFilterByFilterRequest(data, "{\"filter\":[\"/a\",\"/c\"]}")));
    // An empty filter list keeps every key.
    assertEquals(Map.of("a", 1, "b", 2, "c", 3), TransaferJsonUtil.parseJsonToMap(
        TransaferJsonUtil.dpDataFilterByFilterRequest(data, "{\"filter\":[]}")));
  }

  @Test
  void typedReadersReadTheirValues() throws Exception {
    JsonNode node = TransaferJsonUtil.jsonStrToJsonNode(
        "{\"n\":null,\"s\":\"text\",\"i\":42,\"b\":true,\"l\":[1,\"x\"],\"o\":{\"k\":\"v\"}}");
    assertEquals("text", TransaferJsonUtil.jsonNodeToString(node, "s"));
    assertEquals(42, TransaferJsonUtil.jsonNodeToInteger(node, "i"));
    assertTrue(TransaferJsonUtil.jsonNodeToBoolean(node, "b"));
    // A mixed array keeps each element's own type, here Integer and String.
    assertEquals(List.of(1, "x"), TransaferJsonUtil.jsonNodeToList(node, "l"));
    assertEquals(Map.of("k", "v"), TransaferJsonUtil.jsonNodeToObject(node, "o", Map.class));

    assertNull(TransaferJsonUtil.jsonNodeToString(node, "none"));
    // A JSON null reads the same as a missing key.
    assertNull(TransaferJsonUtil.jsonNodeToString(node, "n"));
    assertNull(TransaferJsonUtil.jsonNodeToInteger(node, "none"));
    assertNull(TransaferJsonUtil.jsonNodeToBoolean(node, "none"));
    assertNull(TransaferJsonUtil.jsonNodeToObject(node, "none", Map.class));
    // The list reader returns an empty list, not null, for a missing key.
    assertTrue(TransaferJsonUtil.jsonNodeToList(node, "none").isEmpty());
  }
}
