/*
 * Module with no process globals; its setup sub returns empty.
 */
package tvbr.tv.tv;

public class geral {
public static String  _process_globals() throws Exception{
return "";
}
}
