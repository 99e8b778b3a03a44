/*
 * Builds the list text for an SQL IN clause. The class of the first element decides the form:
 * escaped and quoted for strings, quoted for UUIDs, plain for everything else.
 */
package com.sytedex.common.mybatis.utils;

import com.google.common.base.Joiner;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class InClauseUtils {

    public static String build(List<?> params){
       // An empty list yields an empty string. A null first element takes the plain branch.
       if(params.isEmpty()){
           return "";
       }else if(params.get(0) instanceof String){
           // double single quotes so values cannot break out of the literal
           List<Object> escaped = params.stream()
                   .map(p -> p instanceof String ? ((String) p).replace("'", "''") : p)
                   .collect(Collectors.toList());
           // ["a", "o'k"] becomes 'a','o''k'.
           return  "'"+ Joiner.on("','")
                   .join(escaped) + "'";
       }
       else if(params.get(0) instanceof UUID){
           // UUIDs are quoted through toString, with no escaping.
           return  "'"+ Joiner.on("','")
                   .join(params) + "'";
       }else {
           // [1, 2] becomes 1,2. Guava's Joiner throws on null elements.
           return  Joiner.on(",")
                   .join(params);
       }
    }
}
