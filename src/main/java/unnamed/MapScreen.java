/*
 * A map picker. The constructor loads five images and sets game.maxMap from
 * GameCanvas.progress[0]. keyPressed moves game.selectedMap within 0 to maxMap, or leaves for
 * screen 6. paint draws the picture for the chosen map. paint also indexes descriptions with
 * selectedMap, so the index must stay in 0 to 5; the six entries and the largest maxMap of 5 set
 * here allow this.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Màn hình Map.
 */
public final class MapScreen extends BaseScreen implements KeyHandler {
    private GameCanvas game;
    private Image mapBackground;
    private Image mapCharacter;
    private Image mapGround;
    private Image mapTitle;
    private Image mapWordImage;

    /**
     * One description per map, indexed by game.selectedMap in paint; entry k belongs to map k.
     */
    private String[] descriptions = {
            "Ng\u00f4i l\u00e0ng nh\u1ecf y\u00ean t\u0129nh cho c\u00e1c \u0111\u00e2\u0301u thu\u0309",
            "r\u1eebng nguy hi\u1ec3m co\u0301 th\u00ea\u0309 khi\u00ea\u0301n bi\u1ebfn \u0111\u1ed5i kh\u00ed h\u1eadu",
            "R\u1ea5t \u00edt ng\u01b0\u1eddi bi\u00ea\u0301t s\u1ef1 t\u0103ng tr\u01b0\u1edfng c\u1ee7a n\u1ea5m c\u00f3 th\u1ec3 \u0111\u01b0\u1ee3c h\u1ed3i sinh",
            "Trong hang t\u1ed1i l\u1ea1nh la\u0300 bo\u0323n con d\u01a1i ma c\u00e0 r\u1ed3ng",
            "Big la\u0300 hang \u1ed5 c\u1ee7a ma qu\u1ef7. ",
            "\u0110\u1ea3o hoang c\u00f4 l\u1eadp l\u00e0 n\u01a1i s\u1ed1ng l\u01b0u vong cu\u0309a b\u1ecdn t\u1ed9i ph\u1ea1m."
    };

    public MapScreen(GameCanvas game) {
        this.game = game;

        // Khởi tạo hình ảnh
        this.mapBackground = loadImage("/mapBig.png");
        this.mapCharacter = loadImage("/mapBig1.png");
        this.mapGround = loadImage("/mapbigBack.png");
        this.mapTitle = loadImage("/mapbigName.png");
        this.mapWordImage = loadImage("/mapbigNameWord.png");

        // Số map có thể chọn dựa theo mảng progress[] (trong GameCanvas)
        switch (GameCanvas.progress[0]) {
            case 0:
            case 1:
                this.game.maxMap = 1;
                break;
            case 2:
                this.game.maxMap = 2;
                break;
            case 3:
                this.game.maxMap = 3;
                break;
            case 6:
                this.game.maxMap = 4;
                break;
            case 7:
                this.game.maxMap = 5;
                break;
        }
    }

    @Override
    public void keyPressed(int keyCode) {
        // Chuyển keyCode thành cờ phím
        keyCode = getKeyFlag(keyCode);
        pressedKeys |= keyCode; // Lưu vào biến cờ của BaseScreen

        switch (keyCode) {
            case 1:
            case 4:
                // Di chuyển giữa các map
                if (game.selectedMap < game.maxMap) {
                    game.selectedMap++;
                }
                break;
            case 2:
            case 8:
                if (game.selectedMap > 0) {
                    game.selectedMap--;
                }
                break;
            case 2048:
            case 262144:
                game.setScreen(6); // Chuyển sang màn hình tiếp theo (ID 6)
                break;
        }
    }

    @Override
    public void keyReleased(int keyCode) {
        // Không cần xử lý logic gì khi nhả phím ở đây
    }

    @Override
    public void update() {
    }

    @Override
    public void paint(Graphics g) {
        // 1. Vẽ Background chính
        drawImage(g, mapBackground, 0, 0, 0);

        // 2. Vẽ mặt đất (tile ngang 60 lần, mỗi lần cách 4px)
        for (int i = 0; i < 60; i++) {
            // Copies sit at x 0, 4, ..., 236, and y puts each copy's bottom edge on row 320.
            g.drawImage(mapGround, i << 2, 320 - mapGround.getHeight(), 0);
        }

        // 3. Vẽ khung tên map (Title)
        g.drawImage(mapTitle, 77, 205, 0);

        // 4. Vẽ dấu vị trí và chữ tên map theo map đang chọn
        switch (game.selectedMap) {
            case 0:
                drawImage(g, mapCharacter, 189, 145, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208, 0);
                // Restoring the full-screen clip keeps the description text from being cut to the
                // slice area.
                g.setClip(0, 0, 240, 320); // Reset clip
                break;
            case 1:
                drawImage(g, mapCharacter, 197, 91, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208 - mapWordImage.getHeight() / 6, 0);
                g.setClip(0, 0, 240, 320);
                break;
            case 2:
                drawImage(g, mapCharacter, 83, 39, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208 - 2 * mapWordImage.getHeight() / 6, 0);
                g.setClip(0, 0, 240, 320);
                break;
            case 3:
                drawImage(g, mapCharacter, 121, 75, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208 - 3 * mapWordImage.getHeight() / 6, 0);
                g.setClip(0, 0, 240, 320);
                break;
            case 4:
                drawImage(g, mapCharacter, 37, 79, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208 - 5 * mapWordImage.getHeight() / 6, 0);
                g.setClip(0, 0, 240, 320);
                break;
            case 5:
                drawImage(g, mapCharacter, 194, 31, 0);
                g.setClip(98, 208, mapWordImage.getWidth(), mapWordImage.getHeight() / 6);
                g.drawImage(mapWordImage, 98, 208 - 4 * mapWordImage.getHeight() / 6, 0);
                g.setClip(0, 0, 240, 320);
                break;
        }

        // 5. Vẽ text mô tả
        TextRenderer.drawParagraph(g, this.descriptions[game.selectedMap], 22, 235, 190);
    }
}
