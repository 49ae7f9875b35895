/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package infa.map;

public class ShortCut {
}
