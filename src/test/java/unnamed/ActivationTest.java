/*
 * Drives the activation and purchase screen through the emulator and checks its states, the SMS it
 * sends, the record it stores and what it grants. Each test starts a new game and empties the SMS
 * log, and sends are refused again after each test. The states the tests expect are 0 for the
 * offer, 1 after the right soft key, 5 once a send is asked for, 2 for "more to send", 3 for
 * "paid" and 4 for the error. The addresses and texts come from what PaymentHelper concatenates
 * out of its arguments.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Game.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.cldc.sms.Connection;

public class ActivationTest {
	@Before
	public void startGame() {
		// Static fields outlive a test, so start() resets the shared ones and the log is cleared
		// here.
		start();
		Connection.sent.clear();
	}

	@After
	public void refuseSends() {
		// accept is static; left true, it would let a later test's sends succeed.
		Connection.accept = false;
	}

	@Test
	public void anUnpaidActivationShowsTheErrorThenRetriesOrQuits() {
		// Two presses of up reach item 3 of the menu, which opens screen 12.
		press(UP, UP, SELECT);
		waitFor("the activation screen", () -> canvas.currentScreen == 12);
		assertEquals(0, ActivationScreen.state);
		press(RIGHT_SOFT);
		assertEquals(1, ActivationScreen.state);
		press(LEFT_SOFT, LEFT_SOFT);
		assertEquals(5, ActivationScreen.state);
		assertTrue(GameCanvas.purchasing);
		// With sends refused, the payment fails and the screen lands in state 4; two left soft
		// keys retry and fail the same way, and the right soft key quits.
		waitFor("the error", () -> ActivationScreen.state == 4);
		press(LEFT_SOFT, LEFT_SOFT);
		waitFor("the error again", () -> ActivationScreen.state == 4);
		press(RIGHT_SOFT);
		assertTrue(quit());
	}

	@Test
	public void aPaidActivationUnlocksTheGameForGood() {
		assertFalse(canvas.unlocked);
		Connection.accept = true;
		press(UP, UP, SELECT);
		waitFor("the activation screen", () -> canvas.currentScreen == 12);
		// The first two left soft keys each stop at state 2, showing a message that starts with
		// that step's text; the third send reaches state 3.
		for (String text : asList("V\u1edbi", "B\u1ea1n")) {
			press(LEFT_SOFT);
			waitFor("more to send", () -> ActivationScreen.state == 2);
			assertTrue(texts().strings.get(0).startsWith(text));
			press(LEFT_SOFT);
		}
		press(LEFT_SOFT);
		waitFor("paid", () -> ActivationScreen.state == 3);
		// The first send carries the activation key, the others the token.
		assertEquals(asList("58500000:0060002", "585006:00600000", "585006:00600000"), Connection.sent);
		press(LEFT_SOFT);
		assertTrue(canvas.unlocked);
		assertFalse(GameCanvas.purchasing);
		assertEquals(0, canvas.currentScreen);
		// A new canvas reads the unlock store in its constructor, so true here shows the record
		// outlives the screen.
		assertTrue(new GameCanvas(navigator).unlocked);
	}

	@Test
	public void theRecordStoreKeepsThePayment() throws Exception {
		ActivationScreen screen = new ActivationScreen(canvas, 0);
		screen.used = 1;
		screen.total = 5;
		ActivationScreen.activated = true;
		screen.saveState();
		RecordStore store = RecordStore.openRecordStore("jkp", false);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		store.closeRecordStore();
		// saveState writes record 1 of "jkp" in this order: three ints, then three UTF strings
		// starting with the serial, then two booleans, the first being the activated flag.
		assertEquals(asList(1, 5, 6, "585006", "00600000", "006000", true, false), asList(in.readInt(),
				in.readInt(), in.readInt(), in.readUTF(), in.readUTF(), in.readUTF(), in.readBoolean(), in.readBoolean()));
		// An activated game reads the store back and asks the kit for nothing.
		ActivationScreen.activated = false;
		ActivationScreen again = new ActivationScreen(canvas, 0);
		assertTrue(ActivationScreen.activated);
		// The constructor restores activated, used, total and serial from the record.
		assertEquals(asList(1, 5, "585006"), asList(again.used, again.total, again.serial));
	}

	@Test
	public void theOfferSplitsTheCostBySentMessages() {
		ActivationScreen screen = new ActivationScreen(canvas, 0);
		// With a key the first send is the activation, and is not counted as paid.
		assertEquals(asList("0", "12"), amounts(screen));
		screen.used = 1;
		assertEquals(asList("0", "12"), amounts(screen));
		screen.used = 2;
		// Worked through the offer: 12 in all at 6 a message. When used is 2, one paid send
		// counts, so 6 is paid and 6 is left; when used is 0 or 1, nothing is paid yet.
		assertEquals(asList("6", "6"), amounts(screen));
	}

	@Test
	public void withoutAKeyTotalSendsPay() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(0);
		out.writeInt(2);
		out.writeInt(6);
		out.writeUTF("585006");
		out.writeUTF("00600000");
		out.writeUTF("006000");
		out.writeBoolean(true);
		// This record follows saveState's layout with used 0, total 2, price 6 and the last
		// boolean true; the test expects no activation send with it.
		out.writeBoolean(true);
		RecordStore store = RecordStore.openRecordStore("jkp", true);
		store.addRecord(bytes.toByteArray(), 0, bytes.size());
		store.closeRecordStore();
		ActivationScreen screen = new ActivationScreen(canvas, 0);
		Connection.accept = true;
		// run() is called on this thread, so each send is done before the asserts; here the first
		// send already counts as paid.
		new PaymentTask(screen).run();
		assertEquals(2, ActivationScreen.state);
		assertEquals(asList("6", "6"), amounts(screen));
		new PaymentTask(screen).run();
		assertEquals(3, ActivationScreen.state);
		assertEquals(asList("585006:00600000", "585006:00600000"), Connection.sent);
	}

	@Test
	public void otherPagesGrantTheirPurchase() {
		// grant forces state 3 and presses the left soft key. Page 4 sets multiplier slot 3 to 2,
		// and page 1 gives 20000 gold to a player who starts with none.
		grant(4);
		assertEquals(2, GameCanvas.multipliers[3]);
		grant(1);
		assertEquals(20000, canvas.player.getGold());
		// Leaving the unpaid notice of a purchase goes back instead of quitting.
		canvas.setScreen(2);
		ActivationScreen screen = new ActivationScreen(canvas, 6);
		screen.keyPressed(4096);
		screen.keyPressed(4096);
		assertEquals(0, canvas.currentScreen);
		assertFalse(quit());
	}

	private void grant(int page) {
		ActivationScreen screen = new ActivationScreen(canvas, page);
		ActivationScreen.state = 3;
		screen.keyPressed(2048);
	}

	/** The paid and the remaining amount that the offer shows. */
	private static List<String> amounts(ActivationScreen screen) {
		// State 0 draws the offer; its third- and fourth-last strings are the paid and remaining
		// amounts.
		ActivationScreen.state = 0;
		Texts texts = new Texts();
		screen.paint(texts);
		List<String> strings = texts.strings;
		return strings.subList(strings.size() - 4, strings.size() - 2);
	}
}
