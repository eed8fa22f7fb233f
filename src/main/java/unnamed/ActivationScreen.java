/*
 * Runs a paid-unlock and purchase screen drawn on a 240x320 canvas. The page number given to the
 * constructor picks the product, and the static field state drives a small dialog. The constructor
 * may restore counters from record store "jkp" (page 0 only) and calls fetchRole, which copies a
 * PaymentResult into fields and saves them back; it then builds the prompt text. keyPressed moves
 * between states 0 to 5 and grants the page's reward in state 3, while paint draws the current
 * state and starts a PaymentTask thread from state 5. The static helpers at the end let other
 * classes in the package read and set private fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * Implements KeyHandler, but update and keyReleased do nothing, so all behaviour comes from
 * keyPressed and paint.
 */
public final class ActivationScreen implements KeyHandler {

    /**
     * Only setResult writes this flag and only isPending reads it; nothing else in this class uses
     * it.
     */
    private boolean pending;
    /**
     * Built by the constructor and drawn in state 0; keyPressed clears it to null when the screen
     * is left.
     */
    private String message;
    /**
     * Comes from the PaymentResult in fetchRole and is also stored in and restored from the
     * record.
     */
    private String token;
    /**
     * A null value from the PaymentResult is what sets keyMissing to true in fetchRole.
     */
    private String activationKey;
    private String subscriptionKey;
    /**
     * Persisted with the other fields and appended to the end of every prompt message.
     */
    private String keyword;
    private GameCanvas game;
    /**
     * Product selector from 0 to 6; any other value leaves message null, and keyPressed then
     * matches no case and ignores every key.
     */
    private int page;
    /**
     * Picks which of the two message templates the constructor uses and which footer amounts paint
     * shows.
     */
    private boolean keyMissing;
    /**
     * Counts paint calls while state is 5, so one payment thread starts after a few frames rather
     * than at once.
     */
    int tick;
    /**
     * The record sets used, but nothing in this class increments it; total and price come from the
     * record or from fetchRole.
     */
    public int used = 0, total, price;
    public String serial;

    /**
     * Used to measure character widths in wrapText and the footer line height in paint, although
     * drawing itself uses GameCanvas.textFont.
     */
    private static Font font = Font.getFont(
            Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Static, so all instances share one dialog position: 0 prompt, 1 unpaid notice, 2 enterText,
     * 3 success, 4 error, 5 sending; the constructor resets it to 0.
     */
    protected static byte state;
    /**
     * Static and persisted; only the page 0 constructor reads it back, and there it decides
     * whether fetchRole runs.
     */
    public static boolean activated;
    /**
     * Last result of PaymentHelper.createPayment; it stays null when that call throws.
     */
    private PaymentResult roleData;

    /**
     * Only setMenu and getMenu touch this field.
     */
    private Navigator menu;

    private String unpaidText = "Bạn chưa hoàn thành thanh toán";
    /**
     * Null until setEnterText is called; state 2 then wraps it through String.valueOf, which shows
     * the text "null".
     */
    private String enterText;
    private String continueText = "Chúc mừng ba\u0323n ki\u0301ch hoa\u0323t thành công";
    
    /**
     * Recomputed from scratch on every paint, so it only holds the lines of the last frame.
     */
    private String[] lines;

    /**
     * The order is: restore or fetch the payment fields, then compose message from total, price,
     * used and keyword.
     */
    public ActivationScreen(GameCanvas gc, final int page) {
        this.game = gc;
        state = 0;
        this.page = page;
        // Only page 0 restores the saved record; pages 1 to 6 always fetch fresh data.
        if (this.page == 0) {
            try {
                RecordStore rs;
                // Passing true creates the store if it is absent, and record id 1 is the single
                // record that saveState writes.
                if ((rs = RecordStore.openRecordStore("jkp", true)).getNumRecords() > 0) {
                    ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                    DataInputStream dis = new DataInputStream(bais);
                    // The read order must match the write order in saveState exactly, or every
                    // later field is misread.
                    this.used = dis.readInt();
                    this.total = dis.readInt();
                    this.price = dis.readInt();
                    this.serial = dis.readUTF();
                    this.token = dis.readUTF();
                    this.keyword = dis.readUTF();
                    ActivationScreen.activated = dis.readBoolean();
                    this.keyMissing = dis.readBoolean();
                    dis.close();
                    bais.close();
                }
                rs.closeRecordStore();
            } catch (Exception e) {
                System.out.println("Can't load Role RMS");
            }
            // Only an activation that has not been marked done triggers a new payment request.
            if (!ActivationScreen.activated) {
                this.fetchRole();
            }
            if (!this.keyMissing) {
                // price times total is the full cost and price times total minus used is what
                // remains; for example, price 2, total 5 and used 1 give 10 and 8.
                this.message = "Gửi tin nhắn SMS kích hoạt (cần gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                // When no activation key came back, the same figures are appended in a different
                // order.
                this.message = "\nGửi tin nhắn kích hoạt" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 1) {
            // Pages 1 to 6 repeat the page 0 pattern; only the product wording in the text
            // changes.
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Mua 1 triệu vàng để gửi tin nhắn văn bản (yêu cầu gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn SMS để mua 1 triệu đồng tiền vàng (tổng cộng:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 2) {
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Gửi tin nhắn SMS để mua Premium Package (yêu cầu gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn SMS để mua gói Premium (Tổng số:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 3) {
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Gửi tin nhắn SMS để mua kinh nghiệm gấp đôi (cần gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn SMS để mua kinh nghiệm gấp đôi (tổng cộng:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 4) {
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Gửi tin nhắn SMS để mua vàng tăng gấp đôi (cần gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn SMS để mua vàng tăng gấp đôi (tổng cộng:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 5) {
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Gửi tin nhắn văn bản để mua Lianshengsanji (cần gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn văn bản để mua Lianshengsanji (Tổng số:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        } else if (this.page == 6) {
            this.fetchRole();
            if (!this.keyMissing) {
                this.message = "Gửi tin nhắn văn bản để mua Phục Sinh (cần gửi một tin nhắn SMS miễn phí" + this.total + "" + this.price * this.total + "" + this.price * (this.total - this.used) + "Nhân dân tệ," + this.price + "" + this.keyword;
            } else {
                this.message = "Gửi tin nhắn văn bản để mua Phục Sinh (Tổng số:" + this.price * this.total + "" + this.price * (this.total - this.used) + "" + this.total + "" + this.price + "" + this.keyword;
            }
        }
        System.out.println(this.keyMissing);
    }

    /**
     * Requests payment data and copies it into fields, then persists it; the caller builds message
     * from these fields afterwards.
     */
    private void fetchRole() {
        try {
            // If this call throws, the method returns at once, so the earlier field values stay
            // and nothing is saved.
            this.roleData = PaymentHelper.createPayment("585", "006", "00", "000", "2");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        this.serial = this.roleData.getSerial();
        this.total = this.roleData.getTotal();
        this.price = this.roleData.getPrice();
        this.keyword = this.roleData.getKeyword();
        this.token = this.roleData.getToken();
        this.activationKey = this.roleData.getActivationKey();
        this.subscriptionKey = this.roleData.getSubscriptionKey();
        // keyMissing depends only on whether the activation key is null, so an empty key string
        // still counts as present.
        if (this.activationKey == null) {
            this.keyMissing = true;
        } else {
            this.keyMissing = false;
        }
        // Saving here lets a later page 0 screen restore these values without a new request.
        this.saveState();
    }

    @Override
    public final void update() {
    }

    /**
     * Dispatches first on page and then on the shared state; key codes 2048 and 4096 are the only
     * keys handled.
     */
    @Override
    public final void keyPressed(int k) {
        switch (this.page) {
            case 0:
                // State 5 ignores keys on every page, since paint and the payment thread move it
                // on.
                switch (state) {
                    case 0:
                        // Setting GameCanvas.purchasing before entering state 5 marks a purchase
                        // in progress; each reward branch clears it again.
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Activation marks the game unlocked, notifies it through onActivated,
                            // and returns to the screen shown before.
                            this.game.unlocked = true;
                            this.game.onActivated();
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        // From the unpaid notice, 2048 returns to the prompt; on page 0, 4096 goes
                        // to navigator screen 3 instead of the previous screen.
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                            this.message = null;
                        }
                        break;
                    // The error state offers a retry back to the prompt or a jump to navigator
                    // screen 3.
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                    case 5:
                        break;
                }
                break;
            case 1:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // The gold grant scales with multipliers[3], which page 4 sets to 2;
                            // with that multiplier the grant is 2 times 10000, which is 20000.
                            this.game.player.addGold(GameCanvas.multipliers[3] * 10000);
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
            case 2:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Premium grants items 19 and 27 and sets multipliers[1] to 2.
                            this.game.player.addItem(19);
                            this.game.player.addItem(27);
                            GameCanvas.multipliers[1] = 2;
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
            case 3:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Sets multipliers[2] to 2; the value is set, not added, so buying
                            // again keeps it at 2.
                            GameCanvas.multipliers[2] = 2;
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
            case 4:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Sets the same multipliers[3] that the page 1 gold grant reads, so
                            // later gold purchases double.
                            GameCanvas.multipliers[3] = 2;
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
            case 5:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Calls levelUp three times, one level per call.
                            this.game.player.levelUp();
                            this.game.player.levelUp();
                            this.game.player.levelUp();
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
            case 6:
                switch (state) {
                    case 0:
                        if (k == 2048) {
                            GameCanvas.purchasing = true;
                            state = 5;
                        } else if (k == 4096) {
                            state = 1;
                        }
                        break;
                    case 2:
                        if (k == 2048) {
                            state = 0;
                        }
                        break;
                    case 3:
                        if (k == 2048) {
                            // Switches to screen 2 before adding four of item 57, then returns to
                            // previousScreen.
                            this.game.setScreen(2);
                            this.game.player.addItem(57);
                            this.game.player.addItem(57);
                            this.game.player.addItem(57);
                            this.game.player.addItem(57);
                            this.game.setScreen(this.game.previousScreen);
                            GameCanvas.purchasing = false;
                            this.message = null;
                        }
                        break;
                    case 1:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.setScreen(this.game.previousScreen);
                            this.message = null;
                        }
                        break;
                    case 4:
                        if (k == 2048) {
                            state = 0;
                        } else if (k == 4096) {
                            this.game.navigator.switchTo(3);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public final void keyReleased(int k) {
    }

    /**
     * Repaints the whole 240x320 area in black each frame, then draws white text for the current
     * state.
     */
    @Override
    public final void paint(Graphics g) {
        g.setFont(GameCanvas.textFont);
        g.setClip(0, 0, 240, 320);
        g.setColor(0);
        g.fillRect(0, 0, 240, 320);
        g.setColor(0xFFFFFF);
        switch (state) {
            case 0:
                // Wraps the text again on each frame, so a change to message shows on the next
                // paint.
                this.lines = wrapText(this.message, 160);
                for (int i = 0; i < this.lines.length; ++i) {
                    g.drawString(this.lines[i], 10, 10 + i * 18, 0);
                }
                // With a key present and used above 0, the footer counts one fewer use; for price
                // 2, total 5 and used 3 it shows 4 and 6, instead of 6 and 4.
                if (!this.keyMissing && this.used > 0) {
                    // Anchor 33 is HCENTER plus BOTTOM, so the two figures are centred at x 120,
                    // one font height apart.
                    g.drawString("" + (this.used - 1) * this.price + "", 120, 319 - font.getHeight(), 33);
                    g.drawString("" + (this.total - this.used + 1) * this.price + "", 120, 319, 33);
                } else {
                    g.drawString("" + this.used * this.price + "", 120, 319 - font.getHeight(), 33);
                    g.drawString("" + (this.total - this.used) * this.price + "", 120, 319, 33);
                }
                // Anchor 36 is LEFT plus BOTTOM and anchor 40 is RIGHT plus BOTTOM, which place
                // the two labels in the bottom corners.
                g.drawString("Gư\u0309i", 1, 319, 36);
                g.drawString("Quay lại", 239, 319, 40);
                break;
            case 1:
                this.lines = wrapText(this.unpaidText, 160);
                for (int i = 0; i < this.lines.length; ++i) {
                    g.drawString(this.lines[i], 10, 10 + i * 18, 0);
                }
                g.drawString("Trả", 10, 290, 0);
                // Anchor 24 is RIGHT plus TOP, so this label ends at x 230 on the same row as the
                // left label.
                g.drawString("Ra", 230, 290, 24);
                break;
            case 2:
                this.lines = wrapText(this.enterText, 160);
                for (int i = 0; i < this.lines.length; ++i) {
                    g.drawString(this.lines[i], 10, 10 + i * 18, 0);
                }
                g.drawString("Vào", 10, 290, 0);
                break;
            case 3:
                this.lines = wrapText(this.continueText, 160);
                for (int i = 0; i < this.lines.length; ++i) {
                    g.drawString(this.lines[i], 10, 10 + i * 18, 0);
                }
                g.drawString("Tiếp tục", 10, 290, 0);
                break;
            case 4:
                this.lines = wrapText("Lỗi, xin vui lòng thử lại.", 160);
                for (int i = 0; i < this.lines.length; ++i) {
                    g.drawString(this.lines[i], 10, 10 + i * 18, 0);
                }
                g.drawString("Trả", 10, 290, 0);
                g.drawString("Ra", 230, 290, 24);
                break;
            case 5:
                // No key works here; the screen waits until the thread started below changes
                // state.
                g.drawString("Tin nhă\u0301n được gửi đi", 10, 10, 0);
                // Only the paint that takes tick to exactly 3 starts the task, and PaymentTask sets
                // tick back to 0 when it picks the next state, so each visit to state 5 starts one task.
                if (++this.tick == 3) {
                    new Thread(new PaymentTask(this)).start();
                }
                break;
        }
    }

    // Ngắt văn bản thành các dòng rộng tối đa 160 điểm ảnh; '&' và '\n' cũng ngắt dòng
    private static String[] wrapText(String string, int width) {
        Vector s = new Vector();
        int j = 0;
        int startIndex = 0;
        int w = 0;
        // The added '\n' ensures the last piece is emitted, since a piece is only added when a
        // break is found.
        string = new StringBuffer(String.valueOf(string)).append('\n').toString();
        for (int i = 0; i < string.length(); ++i) {
            w += font.charWidth(string.charAt(i));
            // A break adds the text before position i, so for "ab&cd" the '&' at index 2 gives
            // "ab", and the final '\n' gives "cd".
            if (w >= width || string.charAt(i) == '&' || string.charAt(i) == '\n') {
                s.addElement(string.substring(startIndex, i));
                // After a width break, the character at i starts the next line, but w is reset to
                // 0 without counting its width.
                startIndex = i;
                // The break characters '\n' and '&' are skipped so they never appear in the
                // output; two in a row produce an empty line.
                if (string.charAt(i) == '\n') {
                    ++startIndex;
                }
                if (string.charAt(i) == '&') {
                    ++startIndex;
                }
                w = 0;
            }
        }
        // Copies the Vector into a String array, keeping the order.
        String[] split = new String[s.size()];
        while (j < s.size()) {
            split[j] = (String) s.elementAt(j);
            ++j;
        }
        return split;
    }

    /**
     * Writes the single record in the same field order the constructor reads it.
     */
    public final void saveState() {
        // lưu trạng thái
        DataOutputStream dos = null;
        try {
        	RecordStore r = RecordStore.openRecordStore("jkp",true);
            ByteArrayOutputStream bais = new ByteArrayOutputStream();
            dos = new DataOutputStream(bais);
            dos.writeInt(this.used);
            dos.writeInt(this.total);
            dos.writeInt(this.price);
            // writeUTF throws on a null string, so a null serial, token or keyword sends control
            // to the catch and nothing is stored.
            dos.writeUTF(this.serial);
            dos.writeUTF(this.token);
            dos.writeUTF(this.keyword);
            dos.writeBoolean(ActivationScreen.activated);
            dos.writeBoolean(this.keyMissing);
            byte[] data = bais.toByteArray();
            // An existing store is overwritten at id 1; a new store gets its first record through
            // addRecord, and that record gets id 1.
            if (r.getNumRecords() > 0) {
                r.setRecord(1, data, 0, data.length);
            } else {
                r.addRecord(data, 0, data.length);
            }
            bais.close();
            r.closeRecordStore();
            return;
        } catch (Exception e) {
            System.out.println("Can't save Role RMS");
            return;
        }
    }

	/**
	 * The static helpers below take the instance as an argument and give package classes access to
	 * private fields.
	 */
	static void setMenu(ActivationScreen adm, Navigator menu) {
		adm.menu = menu;
	}

	static boolean isKeyMissing(ActivationScreen adm) {
		return adm.keyMissing;
	}

	static Navigator getMenu(ActivationScreen adm) {
		return adm.menu;
	}

	static String getSubscriptionKey(ActivationScreen adm) {
		return adm.subscriptionKey;
	}
	static String getActivationKey(ActivationScreen adm) {
		return adm.activationKey;
	}
	static String getToken(ActivationScreen adm) {
		return adm.token;
	}

	/**
	 * Stores b into pending, which isPending then returns.
	 */
	static void setResult(ActivationScreen adm, boolean b) {
		adm.pending = b;
	}

	static boolean isPending(ActivationScreen adm) {
		return adm.pending;
	}

	/**
	 * Supplies the text that state 2 shows; until this is called that text is null.
	 */
	static void setEnterText(ActivationScreen adm, String t) {
		adm.enterText = t;
	}
}
