/*
 * Runnable that asks the owner's database to notify observers of the table names, both fixed at
 * construction.
 */
package app.ui;

public class TableChangeNotifier implements Runnable {

	public final DatabaseOwner owner;


	public final String[] tableNames;


	private Object dispatch(int i, Object... args) {

		// Only selector 3141 sends the notification; any other code does nothing.
		switch (i % (0x119c49ba ^ Constants.get())) {
			case 3141: {
				this.owner.holder.database.notifyObserversByTableNames(this.tableNames);
			}
		}

		return null;

	}


	@Override
	public void run() {
		dispatch(245117);
	}

	public Object invoke(int i, Object... args) {
		return dispatch(i, args);
	}

	public TableChangeNotifier(DatabaseOwner owner, String[] tableNames) {
		this.owner = owner;
		this.tableNames = tableNames;
	}

}
