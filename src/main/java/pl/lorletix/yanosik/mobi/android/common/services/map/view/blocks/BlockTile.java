/*
 * Holds one map tile: its grid X and Y, a zoom level and a list of sub-block numbers to load. The
 * copy constructor builds a fresh number list, so a copy can be filtered or given another zoom
 * without touching the source.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view.blocks;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;

/**
 * Kafelek reprezentujący miejsce bloku na widoku mapy
 */

public class BlockTile {

    private int blockX, blockY;
    /**
     * getNumbers returns this live list, and callers remove entries from it directly.
     */
    private List<Integer> numbers;
    private int zoom;

    public BlockTile(int x, int y) {

        this.blockX = x;
        this.blockY = y;

        // Zoom stays 0 until setZoom is called.
        numbers = new ArrayList<Integer>();

    }

    public BlockTile(BlockTile srcBlock) {
        blockX = srcBlock.getBlockX();
        blockY = srcBlock.getBlockY();
        zoom = srcBlock.getZoom();

        numbers = new ArrayList<Integer>();
        for (int number : srcBlock.getNumbers()) {
            numbers.add(number);
        }
    }

    @Override
    public String toString() {
        String ret = "";

        // Outside debug mode the text is empty, so logs carry no tile details.
        if (AppConfig.debugMode) {
            String numbersStr = "";
            for (int i = 0; i < numbers.size(); i++) {
                numbersStr += String.valueOf(numbers.get(i)) + ", ";
            }
            ret = "Info: " + blockX + ", " + blockY + ", zoom=" + zoom + ", blocks: " + numbersStr;
        }
        return ret;
    }

    @Override
    public boolean equals(Object o) {
        boolean ret = false;

        // Only X and Y are compared, so tiles at different zooms or with different numbers are
        // equal.
        if (o instanceof BlockTile) {
            BlockTile copy = (BlockTile) o;
            if (blockX == copy.blockX && blockY == copy.blockY)
                ret = true;
        }

        return ret;
    }

    public int getBlockX() {
        return blockX;
    }

    public int getBlockY() {
        return blockY;
    }

    public List<Integer> getNumbers() {
        return numbers;
    }

    public void addNumber(int number) {
        numbers.add(number);
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setBlock(int x, int y) {
        this.blockX = x;
        this.blockY = y;
    }

    public void clearNumbers() {
        numbers.clear();
    }

}
