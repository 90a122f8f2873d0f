/*
 * Drives a serial bootloader protocol through a peripheral control point to erase, write and start
 * firmware from an Intel HEX image. programFirmware sends a single init byte, queries the
 * bootloader version, then runs the superclass writeFirmware with 256-byte pages. Each command
 * goes out as the command byte plus its complement, data packets get an XOR checksum, and every
 * step succeeds only when the reply status is the ACK byte. The init flags and the inherited reply
 * fields are shared by all sends, and writeFirmware resets the init flags, so the next session
 * sends the init byte again.
 */
package com.selvivio.sramkit;

import java.util.Date;

public class STMicro
        extends MSP430 {
    private static final byte ACK = 121;
    /**
     * Status used when a reply arrives with zero bytes; a status equal to it is treated like NACK.
     */
    private static final int COMM_ERROR = 0;
    private static final int DOWNLOAD_PAGE_SIZE = 256;
    private static final byte NACK = 31;
    private static final String bar = "-------------------------------------------------";
    /**
     * Set once the init byte has been ACKed; while either flag is set, InitCommunications sends
     * nothing.
     */
    boolean mbInitted = false;
    boolean mbInitting = false;

    public STMicro(Logger logger, FirmwareProtocolBase.Peripheral peripheral, IntelHexData data) {
        super(logger, peripheral, data);
        this.mbInitted = false;
        this.mbInitting = false;
    }

    /**
     * Returns false without writing unless init yields ACK. The loop runs GetVersion exactly once,
     * as attempt goes from 0 to 1, and does not check its reply before writing.
     */
    public boolean programFirmware() {
        this.logger.info("Initializing communications");
        boolean result = false;
        if (InitCommunications() == ACK) {
            byte attempt = 0;
            for (; ; ) {
                if (attempt >= 1) {
                    this.logger.info("::WriteFirmware");
                    result = writeFirmware(DOWNLOAD_PAGE_SIZE);
                    break;
                }
                this.logger.info("::GetVersion");
                GetVersion();
                attempt = (byte) (attempt + 1);
            }
        }
        return result;
    }

    /**
     * Sends the extended-erase command, then its three-byte parameter packet with a checksum byte
     * appended.
     */
    private boolean EraseExtended() {
        byte[] packet = new byte[3];
        packet[0] = (byte) -1;
        packet[1] = (byte) -2;
        boolean commandOk = SendCommand(STMicroCommandEnum.CMD_EXTENDED_ERASE);
        boolean result = commandOk;
        if (commandOk) {
            result = SendData(packet, true, 0);
        }
        return result;
    }

    /**
     * Erases the given pages in batches of at most 64, each batch being a command followed by a
     * parameter packet. For example, 100 pages give one batch of 64, whose count field is 63 in a
     * 130-byte packet, and one batch of 36. An empty array returns true and sends nothing. The
     * first failure stops the loop and is returned.
     */
    private boolean EraseExtended(int[] pages) {
        boolean ok = true;
        for (int start = 0; ; start += 64) {
            if ((start >= pages.length) | !ok) {
                return ok;
            }

            ok = SendCommand(STMicroCommandEnum.CMD_EXTENDED_ERASE);
            if (!ok) {
                // A command that is not ACKed is reported to the progress delegate as an
                // erase-initialising timeout.
                if (FirmwareUpdateProgressDelegate() != null) {
                    FirmwareUpdateProgressDelegate()
                            .setFirmwareUpdateStatus(IFirmwareUpdateProgress.FirmwareUpdateStatusEnum.FirmwareUpdateTimeoutInitializingErase);
                }
            } else {
                int count = pages.length - start;
                if (count > 64) {
                    count = 64;
                }
                // Page count minus one, followed by the page numbers, two bytes each
                byte[] packet = new byte[count * 2 + 2];
                System.arraycopy(Utils.toByteArray(count - 1, 2, false), 0, packet, 0, 2);
                for (int k = 0; k < count; k++) {
                    System.arraycopy(Utils.toByteArray(pages[k + start], 2, false), 0, packet, k * 2 + 2, 2);
                }
                ok = SendData(packet, true, 0);
                // Progress is set to 1.0 after each batch, whether or not its data was ACKed.
                if (FirmwareUpdateProgressDelegate() != null) {
                    FirmwareUpdateProgressDelegate().setFirmwareUpdateProgress(1.0F);
                }
            }
        }
    }

    /**
     * Asks for the reply length to be read from the reply itself, so the payload starts at reply
     * offset 2; its first byte is logged as the bootloader version and the rest as command codes.
     */
    private byte[] Get() {
        byte[] response = SendCommand(STMicroCommandEnum.CMD_GET, -1);
        byte[] result = response;
        if (response.length > 0) {
            StringBuilder builder = new StringBuilder();
            this.logger.info(String.format("Bootloader v%d", response[0]));
            StringBuilder commands = builder.append("Supported commands: ");
            for (int i = 1; ; i++) {
                if (i >= response.length) {
                    this.logger.info(commands.toString());
                    result = response;
                    break;
                }
                this.logger.info(String.format("%02X ", response[i]));
            }
        }
        return result;
    }

    /**
     * Logs the whole ID payload as bytes joined by spaces and returns it.
     */
    private byte[] GetID() {
        byte[] response = SendCommand(STMicroCommandEnum.CMD_GET_ID, -1);
        byte[] result = response;
        if (response.length > 0) {
            String str = String.format("PID: %s", Utils.toString(response, " "));
            this.logger.info(str);
            result = response;
        }
        return result;
    }

    private byte[] GetVersion() {
        // A fixed length of 3 copies reply bytes 1 to 3; those three are then logged as the
        // version and the two read-protect values.
        byte[] response = SendCommand(STMicroCommandEnum.CMD_GET_VERSION, 3);
        byte[] result = response;
        if (response != null) {
            result = response;
            if (response.length > 0) {
                this.logger.info(String.format("Bootloader            v%d", response[0]));
                this.logger.info(String.format("Read Protect Disabled: %d", response[1]));
                this.logger.info(String.format("Read Protect Enabled:  %d", response[2]));
                result = response;
            }
        }
        return result;
    }

    /**
     * Sends the init byte alone, without the complement framing used for commands, and returns the
     * inherited send's status. If the line is already initialised or initialising, it returns ACK
     * without sending.
     */
    private byte InitCommunications() {
        // Already initialised or initialising: report ACK
        byte status = ACK;
        if (!this.mbInitting && !this.mbInitted) {
            this.mbInitting = true;
            byte[] packet = new byte[1];
            packet[0] = (byte) STMicroCommandEnum.INIT_CON.value();
            status = (byte) SendData(packet);
            // Only an ACK marks the line as initialised; any other status lets the next call try
            // again.
            this.mbInitted = status == ACK;
            this.mbInitting = false;
        }
        return status;
    }

    /**
     * Erases, block by block, every 256-byte page that each image block spans, counting pages from
     * the flash base. It stops with false at the first block that fails; otherwise it returns the
     * last block's result, and an image with no blocks returns false.
     */
    private boolean MassErase() {
        if (FirmwareUpdateProgressDelegate() != null) {
            FirmwareUpdateProgressDelegate().setFirmwareUpdateStatus(IFirmwareUpdateProgress.FirmwareUpdateStatusEnum.FirmwareUpdateErasing);
        }
        IntelHexBlock[] blocks = this.mFirmwareImage.Blocks();
        int blockCount = blocks.length;

        boolean ok = false;
        int i = 0;
        for (; ; ) {
            if (i >= blockCount) {
                return ok;
            }
            IntelHexBlock block = blocks[i];
            // The division is integer, done before the double conversion. For example, a block
            // from 0x08000000 to 0x080003FF gives end page 3 minus start page 0 = 3, so n = 3
            // and pages 0..3 are erased.
            double d = (block.EndAddress() - 0x08000000L) / 256L - (block.StartAddress() - 0x08000000L) / 256L;
            int n = (int) (d + 0.5D);
            int pageCount = n + 1;
            int[] pages = new int[pageCount];
            // Page numbers are counted from the flash base address 0x08000000
            int page = (int) ((block.StartAddress() - 0x08000000L) / 256L);
            pages[0] = page;
            // Fills the rest of the array with the consecutive page numbers that follow the first
            // one, so the array holds start page through start page plus n.
            int m = 0;
            for (; ; ) {
                if (m >= n) {
                    this.logger.info(String.format("Erasing %d pages at 0x%X", pageCount, block.StartAddress()));
                    // ok is set per block, and a block that fails to erase ends the erase with
                    // false.
                    ok = EraseExtended(pages);
                    if (!ok) {
                        this.logger.info(String.format("Could not erase memory at 0x%X", block.StartAddress()));
                        return false;
                    }
                    break;
                }
                page += 1;
                pages[(m + 1)] = page;
                m += 1;
            }
            i += 1;
        }
    }

    /**
     * Writes the address most significant byte first, so 0x08000000 with length 4 becomes 08 00 00
     * 00.
     */
    private byte[] AddressToBuffer(long address, int length) {
        byte[] buffer = new byte[length];
        int i = 0;
        for (; ; ) {
            if (i >= length) {
                return buffer;
            }
            buffer[i] = (byte) (address >> (length - i - 1) * 8 & 0xFF);
            i += 1;
        }
    }

    /**
     * Starts execution at the image's starting address.
     */
    protected void LaunchApplication() {
        LaunchApplicationAtAddress(this.mFirmwareImage.getStartingAddress());
    }

    /**
     * Sends the GO command, then the 4-byte address with a checksum; it returns true only if both
     * are ACKed.
     */
    private boolean LaunchApplicationAtAddress(long address) {
        boolean commandOk = SendCommand(STMicroCommandEnum.CMD_GO);
        boolean result = commandOk;
        if (commandOk) {
            byte[] buffer = AddressToBuffer(address, 4);
            commandOk = SendData(buffer, true, 0);
            result = commandOk;
            if (!commandOk) {
                this.logger.info(String.format("Error running at %d", address));
                result = commandOk;
            }
        }
        return result;
    }

    private byte[] SendCommand(STMicroCommandEnum command, int responseLength) {
        return SendCommand((byte) command.value(), responseLength);
    }

    /**
     * For example, 0x31 is sent as 0x31 0xCE, since 0x31 XOR 0xFF is 0xCE.
     */
    private byte[] SendCommand(byte command, int responseLength) {
        // Command byte followed by its complement
        byte[] packet = new byte[2];
        packet[0] = command;
        packet[1] = (byte) (command ^ 0xFF);
        return SendData(packet, responseLength);
    }

    private boolean SendCommand(STMicroCommandEnum command) {
        return SendCommand((byte) command.value());
    }

    /**
     * A response length of 0 makes the send return a one-byte status array, and no reply gives a
     * single NACK, so the result is true only when that byte is ACK.
     */
    private boolean SendCommand(byte command) {
        boolean result = false;
        byte[] response = SendCommand(command, 0);
        if (response.length != 0) {
            result = false;
            if (response[0] == ACK) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Sends the packet through the inherited send and returns true only for an ACK status;
     * COMM_ERROR, NACK and any other byte give false.
     */
    private boolean SendData(byte[] data, boolean appendChecksum, int responseLength) {
        boolean result = true;
        byte[] packet = data;
        if (appendChecksum) {
            // XOR of all data bytes appended at the end
            packet = new byte[data.length + 1];
            System.arraycopy(data, 0, packet, 0, data.length);
            // For example, data 08 00 00 00 gets the checksum 0x08, so five bytes are sent.
            byte checksum = 0;
            int i = 0;
            for (; ; ) {
                if (i >= data.length) {
                    packet[(packet.length - 1)] = checksum;
                    break;
                }
                checksum ^= data[i];
                i += 1;
            }
        }
        byte status = (byte) SendData(packet);
        if (status == COMM_ERROR || status == NACK) {
            result = false;
        } else if (status == ACK) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private byte[] SendData(byte[] data, int responseLength) {
        return SendData(data, responseLength, true);
    }

    /**
     * Clears the inherited reply fields, writes the packet to the control point and, if asked,
     * waits for a reply. It returns null when not waiting, when a reply fails, or when the payload
     * length is 0. With no reply it returns a single NACK for a response length of 0 and null
     * otherwise.
     */
    protected byte[] SendData(byte[] data, int responseLength, boolean waitForReply) {
        byte[] result = null;
        // The reply fields are cleared before sending so that a reply left from an earlier
        // exchange is not read as this one's.
        mbResponse = null;
        mbDataReceived = false;
        this.logger.info(bar);
        Log(data, false);
        this.logger.info(bar);
        Date date = new Date();
        setControlPoint(data, (byte) 1);
        if (waitForReply) {
            waitForResponse(10.0F);
            if (mbResponse == null) {
                if (responseLength == 0) {
                    result = new byte[1];
                    result[0] = NACK;
                }
                this.logger.info(String.format("%d ms nothing received", new Date().getTime() - date.getTime()));
                return result;
            } else {
                this.logger.info(String.format("%d ms received %d bytes", new Date().getTime() - date.getTime(), mbResponse.length));
                byte status;
                // The first reply byte is the status; an empty reply counts as COMM_ERROR.
                if (mbResponse.length > 0) {
                    status = (byte) Utils.toInteger(mbResponse, 0, 1);
                } else {
                    this.logger.info("Zero bytes received");
                    status = COMM_ERROR;
                }
                LogWithByte(status, true);
                this.logger.info("");
                this.logger.info(bar);
                this.logger.info("");
                // A response length of 0 means the caller wants only the status byte, whatever it
                // is.
                if (responseLength == 0) {
                    result = new byte[1];
                    result[0] = status;
                    return result;
                } else if (status == COMM_ERROR || status == NACK) {
                    return null;
                } else {
                    int length;
                    int offset = 2;
                    if (responseLength == -1) {
                        // Length is taken from the response itself
                        length = mbResponse[3];
                    } else {
                        length = (byte) responseLength;
                        offset = 1;
                    }
                    if (length != 0) {
                        byte[] payload = new byte[length];
                        System.arraycopy(mbResponse, offset, payload, 0, length);
                        // The payload is returned only if the reply ends with ACK; otherwise null
                        // is logged and returned.
                        if (mbResponse[mbResponse.length - 1] == ACK) {
                            result = payload;
                        }
                        this.logger.info(bar);
                        Log(result, true);
                        this.logger.info("");
                        this.logger.info(bar);
                        this.logger.info("");
                        return result;
                    }
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Erases the pages covered by the image before any data is written.
     */
    protected boolean writeFirmwareInit() {
        return MassErase();
    }

    /**
     * Clears both init flags after the write, whatever its result, so the next programFirmware
     * call sends the init byte again.
     */
    protected boolean writeFirmware(int pageSize) {
        boolean result = super.writeFirmware(pageSize);
        this.mbInitted = false;
        this.mbInitting = false;
        return result;
    }

    /**
     * Writes the data in chunks of chunkSize at consecutive addresses. For example, 600 bytes with
     * chunkSize 256 go out as 256, 256 and 88 bytes at address, address plus 256 and address plus
     * 512. It returns false if the first command is not ACKed, and true only if every chunk is
     * ACKed.
     */
    protected boolean WriteMemory(long address, byte[] data, long chunkSize) {
        boolean commandOk = SendCommand(STMicroCommandEnum.CMD_WRITE_MEMORY);
        boolean ok = false;
        if (commandOk) {
            ok = true;
            // Each chunk after the first repeats the write command. Each chunk sends its 4-byte
            // address, then the length byte and data, each with a checksum. After a failure,
            // later chunks send nothing, but the address still advances.
            for (int i = 0; i < data.length; i = (int) (i + chunkSize)) {
                if (ok && i > 0) {
                    ok = SendCommand(STMicroCommandEnum.CMD_WRITE_MEMORY);
                }
                if (ok) {
                    byte[] buffer = AddressToBuffer(address, 4);
                    ok = SendData(buffer, true, 0);
                    if (!ok) {
                        this.logger.info(String.format("Error sending address at %X (%d)", address, i));
                    }
                }
                if (ok) {
                    // Length byte (count minus one) followed by the data
                    int length = (int) Math.min(chunkSize, data.length - i);
                    byte[] packet = new byte[length + 1];
                    // The length is sent as the chunk length minus one. For example, 256 becomes
                    // 255, which is 0xFF as a byte.
                    packet[0] = (byte) (length - 1);
                    System.arraycopy(data, i, packet, 1, length);
                    ok = SendData(packet, true, 0);
                    if (!ok) {
                        this.logger.info(String.format("Error sending data at %X (%d)", address, i));
                    }
                }
                address += chunkSize;
            }
        }

        return ok;
    }

    /**
     * Bootloader command codes; value() is cast to a byte when sent, so 130 and 146 go out as
     * their low eight bits.
     */
    private static enum STMicroCommandEnum {
        CMD_ERASE(67),
        CMD_EXTENDED_ERASE(68),
        CMD_GET(0),
        CMD_GET_ID(2),
        CMD_GET_VERSION(1),
        CMD_GO(33),
        CMD_READOUT_PROTECT(130),
        CMD_READOUT_UNPROTECT(146),
        CMD_READ_MEMORY(17),
        CMD_WRITE_MEMORY(49),
        CMD_WRITE_PROTECT(99),
        CMD_WRITE_UNPROTECT(115),
        INIT_CON(127);
        private final int value;

        private STMicroCommandEnum(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }
}
