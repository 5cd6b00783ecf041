/*
 * Looks up a DotShape by integer key in DotShape's shared map, routing the call through
 * dispatchLookup.
 */
package app.ui;

public final class ValueRegistry {
	public ValueRegistry(ActivityHost view) {
		super();
	}

	public final DotShape lookup(int val) {
		return (DotShape) dispatchLookup(362965, val);
	}

	private Object dispatchLookup(int methodId, Object... args) {
		switch (methodId % (0x119c49ba ^ Constants.code())) {
			case 1:
				{
					int intValue = (Integer) args[0];
					// The int is boxed back into an Integer for the map lookup, and the result is
					// whatever the map holds for that key.
					return (DotShape) DotShape.getMap().get(intValue);
				}
			default: return null;
		}
	}

	public Object dispatch(int methodId, Object... args) {
		return dispatchLookup(methodId, args);
	}
}
