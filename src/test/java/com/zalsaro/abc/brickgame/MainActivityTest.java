/*
 * Drives MainActivity under Robolectric and reads the game's state back from what it draws: each
 * of the 200 board cells is a view whose background resource is mapped to a number, and rows are
 * compared as ten-character strings. Time passes only when idle advances the main looper's clock,
 * so falls, repeats and delays are checked by idling just short of and just past each step. Most
 * tests write a position into the default SharedPreferences under the keys onPause uses, then
 * launch and resume it with the start button. Every MediaPlayer the app creates is collected so
 * the sound tests can check what played and in what order.
 */
package com.zalsaro.abc.brickgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int O = 1, T = 2, I = 0;
    /**
     * Every sound the app may open; each is registered below so the shadow players can open it.
     */
    private static final int[] SOUNDS = {R.raw.snd_start, R.raw.snd_pause, R.raw.snd_gameover, R.raw.snd_rotate,
            R.raw.snd_move, R.raw.snd_remove, R.raw.snd_drop, R.raw.snd_backsound};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Filled by the create listener in the order the app creates players, so the last entry is the
     * newest.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void registerSounds() {
        for (int id : SOUNDS) {
            // Each sound is given a 10000 ms length and no preparation delay, so players are ready
            // at once.
            ShadowMediaPlayer.addMediaInfo(source(id), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private static DataSource source(int id) {
        // played() compares against this same URI form, so the app's players must open raw
        // resources by it.
        return DataSource.toDataSource("android.resource://com.zalsaro.abc.brickgame/" + id);
    }

    private void launch() {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // and has already read the saved prefs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Settled cells: the last string is row 19, the one before it row 18, and so on; '.' is empty. */
    private static int[][] settled(String... rows) {
        int[][] cells = new int[20][10];
        for (int i = 0; i < rows.length; i++) {
            for (int col = 0; col < 10; col++) {
                char ch = rows[i].charAt(col);
                // With two strings, i = 0 lands on row 18 and i = 1 on row 19; a digit becomes its
                // value, so '3' gives 3, and every string must have ten characters or charAt
                // throws.
                cells[20 - rows.length + i][col] = ch == '.' ? 0 : ch - '0';
            }
        }
        return cells;
    }

    /** Saves a game as onPause does, the piece drawn over the settled cells, then launches and resumes it. */
    private void resumeGame(int[][] cells, int level, int score, int type, int rotation, int row, int col) {
        SharedPreferences.Editor editor = prefs().edit();
        int[][] shape = Board.shapes[type][rotation];
        for (int r = 0; r < 20; r++) {
            for (int c = 0; c < 10; c++) {
                // sr and sc give the cell's place inside the shape; a cell counts as piece only
                // inside the shape and where its entry is nonzero, so with a negative row the
                // shape's top rows fall above row 0 and are not saved.
                int sr = r - row, sc = c - col;
                boolean piece = sr >= 0 && sr < shape.length && sc >= 0 && sc < shape[sr].length && shape[sr][sc] != 0;
                // value keys hold the settled cells alone, while display keys hold them with the
                // piece drawn over.
                editor.putInt("value(" + r + "," + c + ")", cells[r][c]);
                editor.putInt("display(" + r + "," + c + ")", piece ? shape[sr][sc] : cells[r][c]);
            }
        }
        // commit writes synchronously, so the values are stored before launch reads them.
        editor.putBoolean("gameResume", true).putInt("gameLevel", level).putInt("gameScore", score)
                .putBoolean("pieceHeld", true).putInt("pieceType", type).putInt("pieceRotation", rotation)
                .putInt("pieceRow", row).putInt("pieceCol", col).commit();
        launch();
        click(R.id.btn_start);
    }

    private void idle(long ms) {
        // Runs every main-looper task that falls due within ms; the game's timers advance only
        // through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void touch(int id, int action) {
        // A touch rather than a click, because the move buttons act on ACTION_DOWN and keep
        // repeating until ACTION_UP.
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void press(int id) {
        touch(id, MotionEvent.ACTION_DOWN);
        touch(id, MotionEvent.ACTION_UP);
    }

    private int drawable(View view) {
        // The resource id the background was created from, which is how cell colours are told
        // apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private int image(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private int cell(int row, int col) {
        // Cell view ids are "cell", then row + 1, then the column, so row 0 column 3 is cell13 and
        // row 19 column 9 is cell209.
        return drawable(activity.findViewById(activity.getResources().getIdentifier(
                "cell" + (row + 1) + col, "id", activity.getPackageName())));
    }

    /** The cells of a row as their values: 0 empty, 8 black, else the piece colour number. */
    private String row(int row) {
        StringBuilder out = new StringBuilder();
        for (int col = 0; col < 10; col++) {
            int id = cell(row, col);
            // Black is checked first. Any other drawable gives its index in Board.cellColors,
            // where index 0 is the empty cell and so becomes '.'. A drawable not in the array
            // gives -1, which appends '/'.
            int value = id == R.drawable.cell_black ? 8 : Arrays.stream(Board.cellColors).boxed().toList().indexOf(id);
            out.append(value == 0 ? '.' : (char) ('0' + value));
        }
        return out.toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Jobs

    @Test
    public void launchPaintsTheBoardEmptyAndLoadsTheAd() {
        launch();
        for (int row = 0; row < 20; row++) {
            assertEquals("..........", row(row));
        }
        AdView ad = activity.findViewById(R.id.adView);
        // The ad view must have been given a request with exactly these two test device ids, in
        // this order.
        assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "347E4F0CE2E945D3"), ad.getRequest().toInternal());
    }

    @Test
    public void beforeAGameRotateCyclesWallpaperAndRightCyclesLevel() {
        launch();
        View form = activity.findViewById(R.id.form);
        click(R.id.btn_rotate);
        assertEquals(R.drawable.wp_gamebot2, drawable(form));
        click(R.id.btn_rotate);
        click(R.id.btn_rotate);
        click(R.id.btn_rotate);
        // Four presses bring back the first wallpaper, so there are four in the cycle.
        assertEquals(R.drawable.wp_gamebot1, drawable(form));

        press(R.id.btn_right);
        assertEquals("Level: 2", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(R.id.level));
        // Six more presses step through 3, 4, 5, 6, 7 and then back to 1, so the level wraps after
        // seven.
        for (int i = 0; i < 6; i++) {
            press(R.id.btn_right);
        }
        assertEquals("Level: 1", ShadowToast.getTextOfLatestToast());

        // Before a game, left and down change nothing: the level, wallpaper and top row stay as
        // they were, and no piece appears.
        press(R.id.btn_left);
        press(R.id.btn_down);
        idle(2000);
        assertEquals("1", text(R.id.level));
        assertEquals(R.drawable.wp_gamebot1, drawable(form));
        assertEquals("..........", row(0));
    }

    @Test
    public void startSpawnsAPieceThatFallsOneRowPerDelay() {
        launch();
        click(R.id.btn_start);
        // The first piece appears one fall delay of about 1000 ms after start, so row 0 is still
        // empty at 900 ms and filled by 1100 ms.
        idle(900);
        assertEquals("..........", row(0));
        idle(200);
        String top = row(0);
        // A new piece's top row lies within columns 3 to 6 and uses colours 1 to 7.
        assertTrue(top, top.matches("\\.\\.\\.[1-7.]{4}\\.\\.\\.") && !top.equals(".........."));
        assertEquals("..........", row(1));
        idle(1000);
        assertEquals(top, row(1));
    }

    // The clock may move on a little while the app draws, so checks stand well apart from each fall.

    @Test
    public void leftAndRightMoveAtOnceAndRepeatWhileHeld() {
        resumeGame(settled(), 0, 0, O, 0, 5, 4);
        touch(R.id.btn_left, MotionEvent.ACTION_DOWN);
        // The press moves the O one column at once, from column 4 to 3.
        assertEquals("...22.....", row(5));
        idle(550);
        // Holding repeats the move once within 550 ms and again in the next 200 ms, all before the
        // piece first falls.
        assertEquals("..22......", row(5));
        idle(200);
        assertEquals(".22.......", row(5));
        touch(R.id.btn_left, MotionEvent.ACTION_UP);

        press(R.id.btn_right);
        assertEquals("..22......", row(5));
        // By about 1450 ms after resuming, the piece has fallen one row to row 6.
        idle(700);
        assertEquals("..22......", row(6));
    }

    @Test
    public void rotateTurnsThePiece() {
        resumeGame(settled(), 0, 0, T, 0, 5, 4);
        click(R.id.btn_rotate);
        assertEquals("....3.....", row(5));
        assertEquals("....33....", row(6));
        assertEquals("....3.....", row(7));
        // Four turns in all bring back rotation 0, with one cell at column 5 over three at columns
        // 4 to 6.
        click(R.id.btn_rotate);
        click(R.id.btn_rotate);
        click(R.id.btn_rotate);
        assertEquals(".....3....", row(5));
        assertEquals("....333...", row(6));
    }

    @Test
    public void holdingDownFallsFastForAPointARow() {
        resumeGame(settled(), 0, 0, O, 0, 0, 4);
        touch(R.id.btn_down, MotionEvent.ACTION_DOWN);
        idle(500);
        int top = 0;
        while (!row(top).equals("....22....")) {
            top++;
        }
        // The piece started at row 0, so its top row equals the rows it has dropped: at least five
        // fast drops in 500 ms, each adding one point.
        assertTrue(top >= 5);
        assertEquals(String.valueOf(top), text(R.id.score));
        touch(R.id.btn_down, MotionEvent.ACTION_UP);
        // After release the normal delay returns: there is no fall at 900 ms, there is one by 1100
        // ms, and that fall adds no points.
        idle(900);
        assertEquals("....22....", row(top));
        idle(200);
        assertEquals("..........", row(top));
        assertEquals(String.valueOf(top), text(R.id.score));
    }

    @Test
    public void landingClearsAFullRowAndScores() {
        resumeGame(settled("3333..3333"), 0, 0, O, 0, 17, 4);
        idle(1000);
        // The fall completes row 19, which is first painted black, before it is cleared or scored.
        assertEquals("8888888888", row(19));
        assertEquals("0", text(R.id.score));
        idle(1000);
        // One row cleared at level 0 scores 10, and the rows above drop by one, so the piece's
        // upper half now sits in row 19.
        assertEquals("10", text(R.id.score));
        assertEquals("....22....", row(19));
        assertEquals("..........", row(18));
        // The next piece spawns only one more delay after the clear.
        assertEquals("..........", row(0));
        idle(1000);
        assertNotEquals("..........", row(0));
    }

    @Test
    public void passingAThresholdRaisesTheLevelAndSpeed() {
        // 1995 plus the 10 for one row at level 0 reaches the next level, shown as 2.
        resumeGame(settled("3333..3333"), 0, 1995, O, 0, 18, 4);
        idle(1000);
        assertEquals("Congratulations, your level increased...", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(R.id.level));
        // The next piece shows between 650 and 850 ms later, sooner than the 1000 ms steps at the
        // first level.
        idle(650);
        assertEquals("..........", row(0));
        idle(200);
        assertNotEquals("..........", row(0));
    }

    @Test
    public void startPausesAndResumes() {
        launch();
        click(R.id.btn_start);
        click(R.id.btn_start);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.boardView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boardPause).getVisibility());
        // No piece spawns while paused: after 2500 ms and a resume, row 0 is still empty, and it
        // fills within 600 ms after.
        idle(2500);
        click(R.id.btn_start);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boardView).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.boardPause).getVisibility());
        assertEquals("..........", row(0));
        idle(600);
        assertNotEquals("..........", row(0));
    }

    @Test
    public void anOverlapInTheTopRowEndsTheGame() {
        prefs().edit().putInt("highScore", 100).commit();
        String column = "....1.....";
        resumeGame(settled(column, column, column, column, column, column, column, column, column, column,
                column, column, column, column, column, column, column, column, column, column), 0, 300, O, 0, -2, 4);
        idle(1000);
        // The final score of 300 replaces the saved high score of 100.
        assertEquals(300, prefs().getInt("highScore", 0));
        assertEquals("8888888888", row(19));
        // After 1000 ms row 19 is black and row 0 is not yet; after another 1000 ms row 0 is black
        // too.
        assertEquals("....1.....", row(0));
        idle(1000);
        assertEquals("8888888888", row(0));
        click(R.id.btn_start);
        // Start after a game over begins a new game with the score at 0.
        assertEquals("0", text(R.id.score));
    }

    @Test
    public void resetEndsAGameThenClosesTheActivity() {
        launch();
        click(R.id.btn_start);
        click(R.id.btn_reset);
        // The first reset only ends the running game; the second, with no game running, closes the
        // activity.
        assertFalse(activity.isFinishing());
        idle(1000);
        assertEquals("8888888888", row(0));
        click(R.id.btn_reset);
        assertTrue(activity.isFinishing());
    }

    private DataSource played(int index) {
        // A negative index counts from the end, so -1 is the newest player.
        return shadowOf(players.get(index < 0 ? players.size() + index : index)).getDataSource();
    }

    @Test
    public void soundTogglesImagesMusicAndEffects() {
        launch();
        click(R.id.btn_start);
        assertEquals(source(R.raw.snd_start), played(0));
        MediaPlayer music = players.get(players.size() - 1);
        // The start sound is the first player made, and the background music is the last.
        assertEquals(source(R.raw.snd_backsound), played(-1));
        assertTrue(music.isPlaying());

        click(R.id.btn_sound);
        assertEquals(R.drawable.btn_gray, image(R.id.btn_sound));
        assertEquals(R.drawable.sound0, image(R.id.ico_sound));
        // Turning sound off releases the music player; END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        int count = players.size();
        click(R.id.btn_rotate);
        press(R.id.btn_left);
        click(R.id.btn_start);
        // With sound off, rotating, moving and pausing create no new players.
        assertEquals(count, players.size());

        // Resumes the game, then turns sound on again, which starts a new music player rather than
        // reusing the released one.
        click(R.id.btn_start);
        click(R.id.btn_sound);
        assertEquals(R.drawable.sound1, image(R.id.ico_sound));
        assertEquals(source(R.raw.snd_backsound), played(-1));
        assertTrue(players.get(players.size() - 1).isPlaying());
    }

    @Test
    public void settingsAndARunningGameAreSavedAndRestored() {
        launch();
        click(R.id.btn_rotate);
        click(R.id.btn_sound);
        click(R.id.btn_start);
        idle(2500);
        String[] rows = new String[20];
        for (int r = 0; r < 20; r++) {
            rows[r] = row(r);
        }
        controller.pause();
        // Pausing the activity stops the game, so 3000 ms later the board is unchanged.
        idle(3000);
        for (int r = 0; r < 20; r++) {
            assertEquals(rows[r], row(r));
        }
        controller.resume().pause().stop().destroy();

        launch();
        // The new activity reads back the wallpaper, the sound setting and the running game, and
        // shows the game paused.
        assertEquals("Game Restored", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.wp_gamebot2, drawable(activity.findViewById(R.id.form)));
        assertEquals(R.drawable.btn_gray, image(R.id.btn_sound));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boardPause).getVisibility());
        click(R.id.btn_start);
        for (int r = 0; r < 20; r++) {
            assertEquals(rows[r], row(r));
        }
        idle(1100);
        // At 2500 ms the first piece's top is in row 1, so one more fall moves that row's cells to
        // row 2.
        assertEquals(rows[1], row(2));

        click(R.id.btn_reset);
        controller.pause();
        // After a reset, pausing stores gameResume as false, so no game is marked for resuming.
        assertFalse(prefs().getBoolean("gameResume", true));
    }

    @Test
    public void scoreTextsShrinkToFitTheirBox() {
        launch();
        TextView score = activity.findViewById(R.id.score);
        assertTrue(score instanceof AutoResizeTextView);
        float size = score.getTextSize();
        score.setText("1234567890".repeat(20));
        // 200 digits shrink the text size, and a single digit brings back exactly the first size.
        assertTrue(score.getTextSize() < size);
        score.setText("1");
        assertEquals(size, score.getTextSize(), 0);
    }

    // Rules the jobs rest on

    @Test
    public void wallsAndBlocksStopMovesAndRotations() {
        resumeGame(settled(), 0, 0, O, 0, 5, 0);
        press(R.id.btn_left);
        assertEquals("22........", row(5));
        // Each case needs a fresh activity, because resumeGame launches a new one over the saved
        // prefs.
        controller.pause().stop().destroy();

        int[][] cells = settled();
        cells[5][4] = 1;
        resumeGame(cells, 0, 0, O, 0, 5, 2);
        press(R.id.btn_right);
        // The block at column 4 stops the O at columns 2 and 3.
        assertEquals("..221.....", row(5));
        controller.pause().stop().destroy();

        resumeGame(settled(), 0, 0, I, 1, 5, 9);
        click(R.id.btn_rotate);
        assertEquals(".........1", row(8));
    }

    @Test
    public void aPieceLandsOnBlocksAndStays() {
        resumeGame(settled("....1....."), 0, 0, O, 0, 17, 4);
        idle(4000);
        // The piece rests on the block in row 19; row 18 is not full, so nothing clears even after
        // 4000 ms.
        assertEquals("....22....", row(17));
        assertEquals("....22....", row(18));
    }

    @Test
    public void severalRowsAtAHigherLevelScoreMore() {
        resumeGame(settled("3333..3333", "3333..3333"), 1, 0, O, 0, 18, 4);
        idle(800);
        // Two rows cleared at stored level 1 give 60 points, and the rows are gone by 900 ms.
        assertEquals("60", text(R.id.score));
        idle(100);
        assertEquals("..........", row(19));
    }

    @Test
    public void theLevelStopsAtSeven() {
        resumeGame(settled("3333..3333"), 6, 200000, O, 0, 18, 4);
        idle(200);
        // Stored level 6 shows as 7; one row there scores 70, and the level stays at 7 even with
        // the score far past 2005.
        assertEquals("200070", text(R.id.score));
        assertEquals("7", text(R.id.level));
    }
}
