/*
 * Reads TI-style text hex lines into IntelHexBlock objects and stores them through setBlocks. The
 * first constructor passes the work to IntelHexData. The other two scan lines, where an "@" line
 * starts a new block at the address it gives and every other non-empty line is appended as data to
 * the current block.
 */
package com.selvivio.sramkit;

import java.io.IOException;
import java.util.ArrayList;

/** Container for data read from TI flash bundles */
public class TIHexData extends IntelHexData {
    public TIHexData(String file[], int offset, int len, String fileName) throws IOException {
        super(file, offset, len, fileName);
    }

    public TIHexData(String file[], long startAddr, int reserved) {
        this(file, 0, file.length, startAddr, reserved);
    }

    public TIHexData(String file[], int offset, int len, long startAddr, int reserved) {
        ArrayList<IntelHexBlock> blocks = new ArrayList<>();

        IntelHexBlock block = null;
        for (int i = offset; i < Math.min(len, file.length); ++i) {
            String line = file[i];
            if (line.length() == 0 || line.startsWith("q"))
                continue;

            if (line.startsWith("@")) {
                String addr = line.substring(1, line.length());
                byte[] bytes = Utils.hexStringToByteArray(addr);

                block = new IntelHexBlock(Utils.toLong(bytes));
                blocks.add(block);
            } else {
                // Data that comes before any "@" address line goes into a block at address 0.
                if (block == null) {
                    block = new IntelHexBlock(0L);
                    blocks.add(block);
                }

                byte[] bytes = Utils.hexStringToByteArray(line);
                block.addData(bytes);
            }
        }

        this.setBlocks(blocks.toArray(new IntelHexBlock[0]));
    }
}
