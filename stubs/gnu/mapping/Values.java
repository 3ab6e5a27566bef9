package gnu.mapping;

/** Stand-in for Kawa's Values: Values.empty is the value of a call that has no result. */
public final class Values
{
  public static final Values empty = new Values();

  private Values ()
  {
  }
}
