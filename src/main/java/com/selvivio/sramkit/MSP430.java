/*
 * Drives a firmware update of a device bootloader over a Bluetooth LE peripheral, using the
 * transport fields and progress hooks of FirmwareProtocolBase. programFirmware queries the
 * bootloader version, then writeFirmware mass-erases, sends the password, writes each
 * IntelHexBlock of the image in chunks and finally sends an empty packet to launch the
 * application. Every command takes the same path: BSLCoreCommand builds the command bytes,
 * BSLCoreCommandWrapper frames them with a length and CRC, setControlPoint splits the frame into
 * 19-byte packets, and SendData waits for and trims the reply held in the shared mbResponse field.
 * Commands must go one at a time because each SendData clears and then reads that shared field.
 */
package com.selvivio.sramkit;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class MSP430 extends FirmwareProtocolBase
{
    /**
     * Chunk size writeFirmware uses. A full chunk becomes a 249-byte frame: 1 command, 3 address
     * and 240 data bytes, plus 1 header, 2 length and 2 CRC bytes. setControlPoint sends that
     * frame as 14 packets.
     */
    private static final int DownloadPageSize = 240;
    
    /**
     * Reply codes compared with the first reply byte in SendData. SendData also substitutes
     * COMM_ERROR for an empty reply, and returns NACK when only a status byte was asked for and
     * nothing arrived.
     */
    private static final int COMM_ERROR = 255;
    private static final int ACK = 0;
    private static final int NACK = 254;
    
    private static final String bar = "-------------------------------------------------";

    /**
     * Command codes sent as the first byte of each core command. BSLCoreCommand switches on the
     * raw values to decide whether a 3-byte address follows the code.
     */
    private enum Msp430CommandEnum
    {
        RX_Data_Block(0x10),
        RX_Data_Block_Fast(0x1B),
        RX_Password(0x11),
        Erase_Segment(0x12),
        Unlock_and_Lock_Info(0x13),
        Reserved(0x14),
        Mass_Erase(0x15),
        CRC_Check(0x16),
        Load_PC(0x17),
        TX_Data_Block(0x18),
        TX_BSL_Version(0x19),
        TX_Buffer_Size(0x1A);

        private final int value;

        public int value() { return value; }

        private Msp430CommandEnum(int v)
        {
            value = v;
        }
    }

    /**
     * 32 password bytes, all 255, sent by RxPassword. The int[] overload of SendCommand narrows
     * each one to a byte before framing.
     */
    int[] maPassword = new int[] { 255, 255, 255, 255, 255, 255, 255, 255, 255,
            255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
            255, 255, 255, 255, 255, 255, 255, 255, 255, 255 };

    public MSP430(Logger l, Peripheral per, IntelHexData fw)
    {
        super(l, per, fw);
    }

    /**
     * Runs one version query and then writeFirmware with DownloadPageSize chunks. The update goes
     * ahead when the version reply is missing or empty, and is skipped only when its first byte
     * compares equal to NACK. Returns writeFirmware's result, or false when skipped.
     */
    @Override
    public boolean programFirmware()
    {
        logger.info("Initializing communications");
        int c = 0;
        boolean isConnected = false;
        while (c < 1)
        {
            byte b;
            logger.info("::GetVersion");
            byte[] v = getVersion();
            if (null != v && v.length != 0)
            {
                b = v[0];
                if (NACK == b)
                    isConnected = false;
                else
                    isConnected = true;
            }
            else
            {
                logger.info("Buffer missing or empty");
                isConnected = true;
            }
            c++;
        }
        if (isConnected)
        {
            logger.info("::WriteFirmware");
            isConnected = writeFirmware(DownloadPageSize);
        }
        return isConnected;
    }

    private byte InitCommunications()
    {
        return 0;
    }

    /**
     * Sends the addressless TX_BSL_Version command as a 6-byte frame. Returns the trimmed reply
     * from SendData, or null when nothing usable came back.
     */
    private byte[] getVersion()
    {
        logger.info("BSL Version:");
        return SendCommand(Msp430CommandEnum.TX_BSL_Version, 4);
    }

    /**
     * Succeeds when a trimmed reply came back whose first byte is not NACK. A missing reply, or
     * one whose status is COMM_ERROR or NACK, makes SendCommand return null, which gives false.
     */
    private boolean MassErase()
    {
        boolean ok = false;
        logger.info("Mass Erase:");
        byte[] response = SendCommand(Msp430CommandEnum.Mass_Erase, 4);
        if (null != response && response.length != 0)
        {
            int r = response[0];
            if (r != NACK)
                ok = true;
        }
        return ok;
    }

    /**
     * Sent after a mass erase; writeFirmwareInit treats a null result from SendData as a
     * failure.
     */
    private byte[] RxPassword()
    {
        logger.info("Rx Password:");
        // RX_Password carries no address, so the core is the code plus the 32 password bytes (33
        // bytes), which frames to 38 bytes.
        return SendCommand(Msp430CommandEnum.RX_Password, 0, this.maPassword,
                4);
    }

    /**
     * With a null message, setControlPoint still emits exactly one packet with no data, flagged as
     * the last. Because no reply is wanted, SendData returns null without waiting.
     */
    private void LaunchApplication()
    {
        // No response required so just send the packet.
        SendData(null, 0, false);
    }

    /**
     * Frames the command, address and data with BSLCoreCommandWrapper and sends them. The reply is
     * expected to hold a status byte plus nResponse more bytes.
     */
    private byte[] SendCommand(Msp430CommandEnum command, long address,
            byte[] data, int nResponse)
    {
        return SendData(BSLCoreCommandWrapper(command.value(), address, data),
                nResponse);
    }

    /**
     * Narrows each int to its low 8 bits, so 255 becomes (byte) -1, then delegates to the byte[]
     * overload.
     */
    private byte[] SendCommand(Msp430CommandEnum command, long address,
            int[] data, int nResponse)
    {
        byte[] o = new byte[data.length];
        for (int i = 0; i < data.length; i++)
        {
            o[i] = ((byte) data[i]);
        }
        return SendCommand(command, address, o, nResponse);
    }

    /**
     * For commands that carry no address and no data, so the core is just the one code byte.
     */
    private byte[] SendCommand(Msp430CommandEnum command, int nResponse)
    {
        return SendData(BSLCoreCommandWrapper(command.value()), nResponse);
    }

    /**
     * With nResponse 0, the three-argument SendData returns a one-element array whether or not a
     * reply came: the status byte, or {NACK} when nothing arrived. This method therefore yields
     * that byte widened to int; the COMM_ERROR fallback covers an empty array.
     */
    protected int SendData(byte[] msg)
    {
        byte[] resp = SendData(msg, 0);
        int r = (resp.length > 0) ? resp[0] : COMM_ERROR;
        return r;
    }
    /**
     * Splits msg into slices of at most 19 bytes. Each slice is wrapped by
     * CycleOpsBootloader.controlPointCommandWithData with controlCommand and a last-packet flag,
     * then written to the peripheral. Example: a 38-byte frame gives slices 0–18 and 19–37; nSent
     * reaches 38 on the second pass, so that packet is flagged last.
     */
    protected void setControlPoint(byte[] msg, byte controlCommand)
    {
        System.out.println("setControlPoint");
        int nLength = (msg == null) ? 0 : msg.length;
        int nSent = 0;
        int nChunkSize;
        boolean fStart = false;
        FirmwareControlPointMessage m;

        byte[] b = null;

        // The message goes out in chunks of 19 bytes; at least one packet is always sent.
        while (nSent < nLength || !fStart) {
            b = null;
            if (msg != null) {
                nChunkSize = msg.length - nSent;
                if (nChunkSize > 19)
                    nChunkSize = 19;
                try {
                    b = Arrays.copyOfRange(msg, nSent, nSent + nChunkSize);
                } catch (Exception ex) {
                    logger.warning(String.format("%d + %d > %d", nSent,
                            nChunkSize, msg.length));
                }
            }

            // fStart only forces the first pass, which is what sends a lone empty packet for a
            // null or empty msg.
            fStart = true;


            // nSent is bumped before the last-packet flag is worked out, so the flag is set on the
            // packet whose slice reaches the end. For a 249-byte frame that is the 14th packet,
            // when nSent becomes 266.
            nSent += 19;
            m = CycleOpsBootloader.controlPointCommandWithData(
                    b, controlCommand, nSent >= nLength);


            String s = String.format("Tx [21] 0x%s",
                    Utils.toString(m.Packet(),
                            " "));
            logger.info(s);

            mPeripheral.characteristicWrite(
                    "B86A722B-D89E-44FB-B9D8-F4C5C7861A22",
                    "B86A722C-D89E-44FB-B9D8-F4C5C7861A22",
                    m.Packet());


        }
    }
    /**
     * Form that always waits for a reply.
     */
    private byte[] SendData(byte[] msg, int nResponse)
    {
        return SendData(msg, nResponse, true);
    }

    /**
     * Sends msg and, when bResponse is set, waits for a reply and cuts out the part the caller
     * wants. It returns null when bResponse is false. With nResponse 0 it returns the status byte
     * alone, or {NACK} when nothing arrived. Otherwise it returns null when nothing arrived or the
     * status is COMM_ERROR or NACK, and a slice of mbResponse in every other case.
     */
    protected byte[] SendData(byte[] msg, int nResponse, boolean bResponse)
    {
        byte[] transmit = null;

        // Control command byte passed on every packet of every message this class sends.
        final byte controlCommand = (byte) 2;

        mbResponse = null;    // make sure it's null before we start.
        // Reset together with mbResponse, so the check after waitForResponse only sees a reply to
        // this message.
        mbDataReceived = false;
        logger.info(bar);
        Log(msg, false);
        logger.info(bar);
        Date txStart = new Date();

        System.out.println("Sending data, response?" + bResponse);
        setControlPoint(msg, controlCommand);

        // Now wait for a response if one is wanted.
        if (bResponse)
        {
            // Waits through the base class with the argument 10. If mbResponse is still null
            // afterwards, that is treated as no reply at all.
            waitForResponse(10);
            if (mbResponse != null)
            {
                int nReceived;
                if (mbResponse.length > 0) {
                    // Only the first reply byte is read as the status; an empty reply counts as
                    // COMM_ERROR.
                    nReceived = Utils.toInteger(mbResponse, 0, 1);
                }
                else  {
                    logger.info("Zero bytes received");
                    nReceived = COMM_ERROR;
                }
                byte r = (byte)nReceived;
                LogWithByte(r, true);
                logger.info("");
                logger.info(bar);
                logger.info("");

                // now send it back to the caller.
                if (0 == nResponse)
                {
                    transmit = new byte[] { r };
                }
                else if (COMM_ERROR != nReceived && NACK != nReceived)
                {
                    // If nResponse is negative one, the length of the data
                    // is taken from the response itself.
                    int offset = 2;
                    // Callers in this class pass 4, which copies 7 bytes starting at index 1. With
                    // -1, the byte at index 3 gives the length and copying starts at index 2. If
                    // the reply is shorter than offset + length, Arrays.copyOfRange pads the copy
                    // with zeros.
                    int length = nResponse;
                    if (-1 == length)
                    {
                        length = mbResponse[3];
                    }
                    else
                    {
                        length += 3;
                        offset = 1;
                    }
                    // A length of 0, which only the -1 case can produce, leaves transmit null.
                    if (length != 0)
                    {
                        transmit = Arrays.copyOfRange(mbResponse, offset,
                                length + offset);
                        logger.info(bar);
                        Log(transmit, true);
                        logger.info("");
                        logger.info(bar);
                        logger.info("");
                    }
                }
            }
            else
            {
                // nothing came back
                if (0 == nResponse)
                {
                    transmit = new byte[] { (byte) NACK };
                }
                // Time since txStart, logged to show how long the wait lasted before giving up.
                long fmtime = (new Date()).getTime() - txStart.getTime();

                logger.info(String.format("%d ms nothing received", fmtime));
            }
        }
        return transmit;
    }

    private byte[] BSLCoreCommandWrapper(int command)
    {
        return BSLCoreCommandWrapper(command, 0, null);
    }

    private void appendBytes(ArrayList<Byte> o, byte[] i)
    {
        appendBytes(o, i, i.length);
    }

    /**
     * Copies at most nCount bytes, and fewer if the array is shorter.
     */
    private void appendBytes(ArrayList<Byte> o, byte[] i, int nCount)
    {
        for (int c = 0; c < Math.min(i.length, nCount); c++)
        {
            o.add(i[c]);
        }
    }

    /**
     * Same as the byte[] form, but each int is narrowed to its low 8 bits.
     */
    private void appendBytes(ArrayList<Byte> o, int[] i, int nCount)
    {
        for (int c = 0; c < Math.min(i.length, nCount); c++)
        {
            byte b = (byte) i[c];
            o.add(b);
        }
    }

    /**
     * Frame layout: a 0x80 byte, the core length as 2 bytes, the core itself, then CRC.CRC_CCIT of
     * the core as 2 bytes, with byte order set by Utils.toByteArray's flag. The CRC covers only
     * the core. A 1-byte core such as Mass_Erase gives a 6-byte frame.
     */
    private byte[] BSLCoreCommandWrapper(int command, long address, byte[] data)
    {
        byte[] core = BSLCoreCommand(command, address, data);
        ArrayList<Byte> pdu = new ArrayList<Byte>();
        appendBytes(pdu, new int[] { 0x80 }, 1);
        appendBytes(pdu, Utils.toByteArray(core.length, 2, true));
        appendBytes(pdu, core);
        int crc = CRC.CRC_CCIT(core, 0, core.length);
        appendBytes(pdu, Utils.toByteArray(crc, 2, true));
        byte[] o = Utils.toByteArray(pdu);
        return o;
    }

    /**
     * Builds the core: the code byte, then for addressed commands the address as 3 bytes, then the
     * data. Codes 0x11, 0x13, 0x14, 0x15, 0x19 and 0x1A go without an address and all others carry
     * one. So RX_Data_Block with 240 data bytes is 1 + 3 + 240 = 244 bytes.
     */
    private byte[] BSLCoreCommand(int command, long address, byte[] data)
    {
        boolean bAddress = true;
        switch (command)
        {
        case 0x13:
        case 0x14:
        case 0x15:
            bAddress = false;
            break;
        case 0x11:
        case 0x19:
        case 0x1A:
            bAddress = false;
            break;
        }
        int nLength = (null == data) ? 0 : data.length;
        int nPayloadBytes = 1 + nLength;
        if (bAddress)
        {
            nPayloadBytes += 3;
        }
        ArrayList<Byte> payload = new ArrayList<Byte>();
        appendBytes(payload, new int[] { command }, 1);
        if (bAddress)
        {
            appendBytes(payload, Utils.toByteArray(address, 3, true));
        }
        if (nLength > 0)
        {
            appendBytes(payload, data);
        }
        // If any piece came out shorter than counted, pads with 255 bytes so the core always
        // reaches nPayloadBytes.
        if (payload.size() < nPayloadBytes)
        {
            int[] pad = new int[] { 255 };
            for (int c = payload.size(); c < nPayloadBytes; c++)
            {
                appendBytes(payload, pad, 1);
            }
        }
        return Utils.toByteArray(payload);
    }

    /**
     * Mass-erases first and sends the password only if the erase succeeded; returns false when
     * either step fails. The password reply is either null or 7 bytes long, so resp[0] is present
     * whenever it is read.
     */
    protected boolean writeFirmwareInit()
    {
        boolean bOk = MassErase();
        if (bOk)
        {
            byte[] resp = RxPassword();
            if (null == resp || resp[0] == NACK)
            {
                bOk = false;
            }
            else
            {
                bOk = true;
            }
        }
        return bOk;
    }

    /**
     * Returns true only when the erase, the password and every chunk succeed. On success it
     * launches the application. In every case it calls firmwareUpdateComplete on the update
     * delegate, if one is set. Status and progress go to the progress delegate whenever it is
     * non-null.
     */
    protected boolean writeFirmware(int cbChunk)
    {
        boolean bSuccess = false;
        float rate;
        Date txStart = new Date();
        long ts = 0;

        byte nr = InitCommunications();
        if (0 != nr)
        {
            logger.info("Could not initialize");
        }
        else
        {
            bSuccess = writeFirmwareInit();
            IFirmwareUpdateProgress.FirmwareUpdateStatusEnum status = IFirmwareUpdateProgress.FirmwareUpdateStatusEnum.FirmwareUpdateProgramming;
            if (bSuccess)
            {
                if (null != FirmwareUpdateProgressDelegate())
                {
                    FirmwareUpdateProgressDelegate().setFirmwareUpdateStatus(
                            status);
                }

                IntelHexBlock[] blocks = mFirmwareImage.Blocks();
                int totalBytes = mFirmwareImage.TotalBytes();
                int bw = 0;
                float progress;

                for (IntelHexBlock b : blocks)
                {
                    long address = b.StartAddress();

                    if (null != FirmwareUpdateProgressDelegate())
                    {
                        FirmwareUpdateProgressDelegate().setFirmwareUpdateStatus(
                                status);
                    }
                    // Request a high priority connection for a faster transfer.
                    if (ts == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        mPeripheral.getGatt().requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    }

                    // Walks the block in cbChunk steps. offset advances on every pass, address
                    // only after a successful write, and the loop stops at the first failure.
                    // Example: a 500-byte block with cbChunk 240 sends 240, 240 and 20 bytes at
                    // offsets 0, 240 and 480.
                    for (int offset = 0;
                            address < b.EndAddress() &
                            bSuccess;
                            offset += cbChunk)
                    {
                        Date chunkStart = new Date();
                        int nChunk = b.TotalBytes() - offset;
                        if (nChunk > cbChunk)
                        {
                            nChunk = cbChunk;
                        }
                        byte[] chunk = Arrays.copyOfRange(b.Data(),
                                offset,
                                nChunk + offset);
                        bSuccess = WriteMemory(address, chunk, chunk.length);
                        ts = (new Date()).getTime() - chunkStart.getTime();
                        if (bSuccess)
                        {
                            bw += chunk.length;
                            // Fraction of the whole image written so far, capped at 1. For
                            // example, 480 of 1000 bytes gives 0.48.
                            progress = (float) bw / (float) totalBytes;
                            if (progress > 1.0f)
                                progress = 1.0f;
                            if (null != FirmwareUpdateProgressDelegate())
                            {
                                FirmwareUpdateProgressDelegate().setFirmwareUpdateProgress(progress);
                            }
                            address += cbChunk;
                        }
                        else
                        {
                            logger.info(String.format(
                                    "Could not write memory at 0x%X",
                                    address));
                        }
                    }
                }
                if (null != FirmwareUpdateProgressDelegate())
                {
                    FirmwareUpdateProgressDelegate().setFirmwareUpdateProgress(1.0f);
                }
            }
            if (bSuccess)
            {

                long dt = (new Date()).getTime() - txStart.getTime();
                float secs = (dt) / 1000;

                rate = mFirmwareImage.TotalBytes() / 1024 / secs;

                logger.info(String.format(
                        "Wrote %d bytes in %4.2f seconds [%4.2f Kbytes/s]",
                        mFirmwareImage
                        .TotalBytes(),
                        secs,
                        rate));
                logger.info("Launching the application");
                LaunchApplication();
            }
            else
            {
                // Also reached when the mass erase or password step failed, so those failures are
                // reported as FirmwareUpdateProblem too.
                if (null != FirmwareUpdateProgressDelegate())
                {
                    FirmwareUpdateProgressDelegate().setFirmwareUpdateStatus(
                            IFirmwareUpdateProgress.FirmwareUpdateStatusEnum.FirmwareUpdateProblem);
                }
            }
        }
        if (null != FirmwareUpdateDelegate())
        {
            FirmwareUpdateDelegate().firmwareUpdateComplete(bSuccess);
        }
        return bSuccess;
    }

    /**
     * True when the data-block reply came back with a status other than COMM_ERROR or NACK; see
     * SendData.
     */
    protected boolean WriteMemory(long address, byte[] data, long cbMax)
    {
        byte[] resp = RxDataBlockAtAddress(address, data, (int) cbMax);
        return resp != null;
    }

    /**
     * Sends RX_Data_Block with the 3-byte address and the data, asking for the status plus 4 reply
     * bytes.
     */
    private byte[] RxDataBlockAtAddress(long address, byte[] data, int cbData)
    {
        return SendCommand(Msp430CommandEnum.RX_Data_Block, address, data,
                4);
    }

}
