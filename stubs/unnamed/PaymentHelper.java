/*
 * Stand-in for the SMS billing kit (a billing service is not rebuilt here): it makes the payment
 * data from its arguments alone. The sends themselves go through Navigator and fail where there
 * is no SMS service, so nothing is ever paid through it.
 */
package unnamed;

public final class PaymentHelper {
	private PaymentHelper() {
	}

	/**
	 * number: the service's SMS number; priceCode: the price of one message; channel and code
	 * name the product; count: how many messages it takes.
	 */
	public static PaymentResult createPayment(String number, String priceCode, String channel, String code,
			String count) {
		String keyword = priceCode + code;
		return new PaymentResult(number + priceCode, Integer.parseInt(count), Integer.parseInt(priceCode), keyword,
				keyword + channel, keyword + count, number + channel + code);
	}
}
