/*
 * Runs one activation exchange for an ActivationScreen. It sends either the subscription and
 * activation keys or the serial and token through the Navigator instance, then stores the result
 * and sets the shared ActivationScreen.state. It resets dialog.tick in every outcome. A pending
 * result counts one use, saves it, and picks a message and the next state.
 */
package unnamed;

final class PaymentTask implements Runnable {
	private ActivationScreen dialog;

	PaymentTask(ActivationScreen d) {	this.dialog = d; }

	public final void run() {
		ActivationScreen.setMenu(dialog, Navigator.getInstance());
		if (!ActivationScreen.isKeyMissing(dialog) && dialog.used == 0) {
			ActivationScreen.getMenu(dialog).send(ActivationScreen.getSubscriptionKey(dialog), ActivationScreen.getActivationKey(dialog));
		} else {
			ActivationScreen.getMenu(dialog).send(dialog.serial, ActivationScreen.getToken(dialog));
		}

		ActivationScreen.state = 5;
		ActivationScreen.setResult(dialog, ActivationScreen.getMenu(dialog).getResult());
		if (ActivationScreen.isPending(dialog)) {
			ActivationScreen.activated = true;
			dialog.used++ ;
			dialog.saveState();
			if (!ActivationScreen.isKeyMissing(dialog)) {
				if (dialog.used == 1) {
					ActivationScreen.setEnterText(dialog, "V\u1edbi \u0111i\u1ec1u ki\u1ec7n na\u0300y b\u1ea1n co\u0301 th\u00ea\u0309 g\u01b0\u0309i m\u1ed9t tin ki\u0301ch hoa\u0323t");
				} else if (dialog.used == 2) {
					ActivationScreen.setEnterText(dialog, "B\u1ea1n \u0111\u00e3 kh\u00f4ng tr\u1ea3 \u0111\u00e2\u0300y \u0111u\u0309 c\u00e1c chi ph\u00ed");
				}
			} else {
				// The appended figure is price times used; for example, price 15 and used 2 give
				// 30.
				ActivationScreen.setEnterText(dialog, new StringBuffer("Ch\u00fac m\u1eebng ba\u0323n \u0111a\u0303 ki\u0301ch hoa\u0323t th\u00e0nh c\u00f4ng").append(dialog.price * dialog.used).append("B\u1ea1n v\u1eabn ch\u01b0a thanh to\u00e1n \u0111\u1ea7y \u0111\u1ee7").toString());
			}
			// With a key the limit is total + 1 uses, and without one it is total. For example,
			// with total 2 and no key, used 2 gives state 3 and used 1 gives state 2.
			if (!ActivationScreen.isKeyMissing(dialog)) {
				if (dialog.used != dialog.total + 1) {
					ActivationScreen.state = 2;
					dialog.tick = 0;
				} else {
					ActivationScreen.state = 3;
					dialog.tick = 0;
				}
				return ;
			} else if (dialog.used != dialog.total) {
				ActivationScreen.state = 2;
				dialog.tick = 0;
			} else {
				ActivationScreen.state = 3;
				dialog.tick = 0;
			}
			return ;
		} else {
			ActivationScreen.state = 4;
			dialog.tick = 0;
			return ;
		}
	}
}
