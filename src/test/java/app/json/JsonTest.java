package app.json;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class JsonTest {
    private static String write(Object value) throws Exception {
        StringWriter writer = new StringWriter();
        Json.writeValue(value, writer);
        return writer.toString();
    }

    @Test
    public void writesScalarsAndArrays() throws Exception {
        assertEquals("null", write(null));
        assertEquals("true", write(Boolean.TRUE));
        assertEquals("42", write(42));
        assertEquals("1.5", write(1.5d));
        assertEquals("null", write(Double.NaN));
        assertEquals("null", write(Float.POSITIVE_INFINITY));
        assertEquals("\"a\\\"b\\\\c\\/d\\n\\t\\u0001\"", write("a\"b\\c/d\n\t\u0001"));
        assertEquals("[1,2,3]", write(new int[] {1, 2, 3}));
        assertEquals("[]", write(new long[0]));
        assertEquals("[\"x\",\"y\"]", write(new char[] {'x', 'y'}));
        assertEquals("[\"s\",null,[true]]", write(new Object[] {"s", null, new boolean[] {true}}));
    }

    @Test
    public void writesNestedMapsAndLists() throws Exception {
        JsonList<Object> list = new JsonList<>();
        list.add("a");
        list.add(null);
        list.add(Arrays.asList(1, 2));
        list.add(Collections.singletonMap("k\"", false));
        JsonMap map = new JsonMap();
        map.put(null, list);
        assertEquals("{\"null\":[\"a\",null,[1,2],{\"k\\\"\":false}]}", map.toString());
        StringWriter writer = new StringWriter();
        list.writeTo(writer);
        JsonMap.writeMap(null, writer);
        JsonList.writeCollection(null, writer);
        assertEquals("[\"a\",null,[1,2],{\"k\\\"\":false}]nullnull", writer.toString());
    }
}
