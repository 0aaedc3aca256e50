// Stand-in for a parser interface.
package app.parse;

public interface Parser {
    Object parse(ParseInput input);
}
