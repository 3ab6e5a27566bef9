package gnu.mapping;

/** Stand-in for Kawa's WrongType: an argument of the wrong type given to a procedure. */
public class WrongType extends RuntimeException
{
  public WrongType (ClassCastException cause, String procedureName, int argumentPosition, Object value)
  {
    super("argument " + argumentPosition + " of " + procedureName + " has the wrong type: " + value, cause);
  }
}
