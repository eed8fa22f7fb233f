/*
 * Stand-in for the SMS billing kit's payment data (a billing service is not rebuilt here).
 */
package unnamed;

/**
 * What a payment asks for: the SMS numbers and texts to send, how many messages and their price.
 * Without an activation key only the serial and token are sent.
 */
public final class PaymentResult {
	private String serial;
	private int total;
	private int price;
	private String keyword;
	private String token;
	private String activationKey;
	private String subscriptionKey;

	PaymentResult(String serial, int total, int price, String keyword, String token, String activationKey,
			String subscriptionKey) {
		this.serial = serial;
		this.total = total;
		this.price = price;
		this.keyword = keyword;
		this.token = token;
		this.activationKey = activationKey;
		this.subscriptionKey = subscriptionKey;
	}

	/** The SMS number the token goes to. */
	public String getSerial() {
		return serial;
	}

	/** How many messages the payment takes. */
	public int getTotal() {
		return total;
	}

	/** The price of one message. */
	public int getPrice() {
		return price;
	}

	public String getKeyword() {
		return keyword;
	}

	/** The text sent to the serial. */
	public String getToken() {
		return token;
	}

	/** The text of the first message, sent to the subscription key; null when there is none. */
	public String getActivationKey() {
		return activationKey;
	}

	/** The SMS number of the first message. */
	public String getSubscriptionKey() {
		return subscriptionKey;
	}
}
