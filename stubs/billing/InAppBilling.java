package billing;

/**
 * Stands in for the store's in-app billing, which can't be had here. A purchase answers not paid;
 * only a test's own call to setPaid may set it to paid. No key, setting or date changes the answer.
 */
public class InAppBilling {

	private static boolean paid = false;

	public static boolean purchasePremium() {
		return paid;
	}

	public static void setPaid(boolean value) {
		paid = value;
	}
}
