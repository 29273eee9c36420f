/*
 * Parses a raw DNS response message when it is constructed. It first checks the 12-byte header
 * against the request, then skips the question entries and reads the answer, authority and
 * additional sections in order. Each section starts where the previous one ended. All reads go
 * through bounds-checked big-endian helpers on the shared data array. readName resolves
 * compression pointers anywhere in the message. Only class-IN records of type CNAME or the
 * requested type are kept.
 */
package unnamed;

import java.io.IOException;
import java.net.IDN;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DnsResponse extends Counters {
    /**
     * Seconds since the epoch at parse time, copied into every kept record.
     */
    public long timestamp;
    public int port;
    public DnsQuery request;
    public String server;

    public int responseCode;
    public int authoritative;

    public List<DnsRecord2> answers;
    public List<DnsRecord2> authorities;
    public List<DnsRecord2> additionals;

    /**
     * The whole message is kept because compression pointers and CNAME data refer to absolute
     * offsets anywhere in it.
     */
    public byte[] data;

    /**
     * count and offset are known before parsing; parseRecords fills records and consumed so the
     * caller can find where the next section starts.
     */
    public static class Section {
        public final String name;

        public final List<DnsRecord2> records;

        public final int count;
        public final int offset;
        public int consumed;

        public Section(final String name, int count, int offset) {
            this.name = name;
            this.count = count;
            this.offset = offset;
            this.consumed = 0;
            this.records = new ArrayList<>();
        }

        public final void appendRecord(final DnsRecord2 record) {
            if (record != null) {
                records.add(record);
            }
        }
    }

    /**
     * Parsing runs eagerly, so a malformed message surfaces as an IOException from the
     * constructor.
     */
    public DnsResponse(String server, int port, DnsQuery request, byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            throw new IOException("response data is empty");
        }

        this.server = server;
        this.port = port;
        this.request = request;
        this.data = data;
        this.timestamp = (new Date().getTime()) / 1000L;

        parseSections();
    }

    /**
     * offset is the number of bytes the name occupies at its starting position, not counting bytes
     * reached by following pointers.
     */
    public static class NameCursor {
        public String name;
        public int offset;
    }

    public final int readUnsignedByte(int offset) throws IOException {
        if (offset >= data.length) {
            throw new IOException("read response data out of range");
        }

        return data[offset] & 0xFF;
    }

    /**
     * Big-endian: bytes 00 00 0E 10 give 3600. The check requires offset+3 to be a valid index.
     */
    public final int readInt(int offset) throws IOException {
        if (offset + 3 >= data.length) {
            throw new IOException("read response data out of range");
        }

        return ((data[offset] & 0xFF) << 24) + ((data[offset + 1] & 0xFF) << 16)
                + ((data[offset + 2] & 0xFF) << 8) + ((data[offset + 3] & 0xFF));
    }

    /**
     * Big-endian 16 bits, returned signed, so values above 32767 come back negative.
     */
    public final short readShort(int offset) throws IOException {
        if (offset + 1 >= data.length) {
            throw new IOException("read response data out of range");
        }

        return (short) (((data[offset] & 0xFF) << 8) + (data[offset + 1] & 0xFF));
    }

    public final NameCursor readName(int offset) throws IOException {
        StringBuilder builder = new StringBuilder();
        NameCursor cursor = new NameCursor();
        // Caps the loop at 128 iterations, so a chain of pointers that loops back still ends.
        int index = offset, maxDealNum = 128;

        while (true) {
            int ch = readUnsignedByte(index);
            int type = ch & 0xC0;
            if (type == 0xC0) {
                // compression pointer to an earlier name
                if (cursor.offset < 1) {
                    // Only the first pointer fixes the length, because bytes reached after the
                    // jump belong to another name. A label followed by a pointer thus takes label
                    // bytes plus 2.
                    cursor.offset = index + 2 - offset;
                }
                int pointer = ch & 0x3F;
                pointer = (pointer << 8) | readUnsignedByte(index + 1);
                index = pointer;
            } else if (type > 0x00) {
                return null;
            } else {
                index++;
                if (ch > 0) {
                    if (builder.length() > 0) {
                        builder.append(".");
                    }
                    // Each label is length-prefixed and joined with dots, then decoded from its
                    // IDN form.
                    builder.append(IDN.toUnicode(new String(Arrays.copyOfRange(data, index, index + ch))));
                }
                index += ch;
            }

            // A zero length byte ends the name; the first byte of a pointer is nonzero, so the
            // loop continues at the target.
            if (ch <= 0 || --maxDealNum <= 0) {
                break;
            }
        }

        cursor.name = builder.toString();
        if (cursor.offset < 1) {
            // With no pointer, the length includes the terminating zero: bytes 1 'a' 1 'b' 0
            // starting at 12 end at index 17, giving 5.
            cursor.offset = index - offset;
        }

        return cursor;
    }

    /**
     * The 12-byte header holds the question count at offset 4 and the answer, authority and
     * additional counts at 6, 8 and 10.
     */
    public final void parseSections() throws IOException {
        if (data.length < 12) {
            throw new IOException("response data too small");
        }

        parseHeader();

        int pos = skipQuestions();

        Section answerSection = new Section("answer", readShort(6), pos);
        parseRecords(answerSection);
        answers = answerSection.records;
        pos += answerSection.consumed;

        Section authoritySection = new Section("authority", readShort(8), pos);
        parseRecords(authoritySection);
        authorities = authoritySection.records;
        pos += authoritySection.consumed;

        Section additionalSection = new Section("additional", readShort(10), pos);
        parseRecords(additionalSection);
        additionals = additionalSection.records;
    }

    public final void parseHeader() throws IOException {
        int flags;

        // The first 16 bits are the message id and must match the request's id.
        this.mode = readShort(0);
        if (this.mode != request.id) {
            throw new IOException("question id error");
        }

        flags = readUnsignedByte(2);
        // The top bit of byte 2 marks the message as a response.
        if ((readUnsignedByte(2) & 0x80) == 0) {
            throw new IOException("not a response data");
        }
        // count gets bits 3 to 5 of byte 2, authoritative bit 2 and step bit 0; limit gets the top
        // bit of byte 3 and responseCode its low four bits.
        this.count = flags >> 3 & 7;
        this.authoritative = flags >> 2 & 1;
        this.step = flags & 1;

        flags = readUnsignedByte(3);
        this.limit = flags >> 7 & 1;
        this.responseCode = flags & 0xF;
    }

    public final void parseRecords(Section section) throws IOException {
        NameCursor nameCursor;
        int index = section.offset;
        for (int count = section.count; count > 0; count--) {
            nameCursor = readName(index);
            if (nameCursor == null) {
                throw new IOException("read " + section.name + " error");
            }
            index += nameCursor.offset;

            // Type, class, TTL and data length form a fixed 10-byte block after the owner name.
            final short rrType = readShort(index);
            final short rrClass = readShort(index + 2);
            final int ttl = readInt(index + 4);
            final short dataLength = readShort(index + 8);

            index += 10;
            String data = readRecordData(rrType, index, dataLength);

            // class IN, and either CNAME or the requested type
            if (rrClass == 1 && (rrType == 5 || rrType == request.getType())) {
                section.appendRecord(new DnsRecord2(data, rrType, ttl, timestamp, port, server));
            }

            // Records that were filtered out still advance by dataLength, so the next record
            // starts at the right byte.
            index += dataLength;
        }

        section.consumed = index - section.offset;
    }

    public final int skipQuestions() throws IOException {
        // Questions begin right after the header; each name is followed by 4 bytes of type and
        // class, and the returned index is where answers start.
        int count = readShort(4);
        int index = 12;

        while (count > 0) {
            NameCursor nameCursor = readName(index);
            if (nameCursor == null) {
                throw new IOException("read Question error");
            }
            index += nameCursor.offset + 4;

            --count;
        }

        return index;
    }

    /**
     * Renders the record data as text by type. Other types, and a CNAME of length 1 or less, give
     * null, and such a record is still stored if its type matched.
     */
    public final String readRecordData(int rrType, int offset, int length) throws IOException {
        switch (rrType) {
            case 1: { // A
                if (length != 4) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(readUnsignedByte(offset));
                for (int index = 1; index < 4; index++) {
                    builder.append(".");
                    builder.append(readUnsignedByte(offset + index));
                }
                return builder.toString();
            }

            // Eight hex groups with leading zeros dropped and no zero compression, for example
            // 2001:db8:0:0:0:0:0:1.
            case 28: { // AAAA
                if (length != 16) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < 16; index += 2) {
                    builder.append(index > 0 ? ":" : "");
                    builder.append(Integer.toHexString((readUnsignedByte(offset + index) << 8) | readUnsignedByte(offset + index + 1)));
                }
                return builder.toString();
            }

            case 5: // CNAME
                if (length > 1) {
                    // readName works on the whole message, so pointers in the data resolve to
                    // earlier names.
                    return readName(offset).name;
                }
                break;

            case 16: // TXT
                if (length > 0 && (offset + length <= data.length)) {
                    // The raw data bytes are returned as one string, and only when they lie fully
                    // inside the message.
                    return IDN.toUnicode(new String(Arrays.copyOfRange(data, offset, offset + length)));
                }
        }

        return null;
    }

    public List<DnsRecord2> getAnswers() {
        return answers;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "{messageId:%d, rd:%d, ra:%d, aa:%d, rCode:%d, " +
                        "server:%s, request:%s, answerArray:%s, authorityArray:%s, additionalArray:%s}",
                mode, step, limit, authoritative, responseCode, server, request, answers, authorities, additionals);
    }
}
