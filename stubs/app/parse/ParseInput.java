// Stand-in for a parser's input, only passed around as a type.
package app.parse;

public class ParseInput {
}
