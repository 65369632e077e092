/*
 * Holds the files and one long per slot for a single key. For each of the owner's h_3 slots it
 * makes a file named "<key>.<slot>" and a ".tmp" companion inside owner.b. The longs are filled by
 * parsing the parts of a journal line through access$900, and a() writes them back out in the same
 * order.
 */
package com.bumptech.glide.a;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class d
{
    File b[];
    boolean f;
    c g;
    long h;
    final a c;
    final String d;
    final long e[];
    File a_3[];

    d(a owner, String s)
    {
        c = owner;
        d = s;
        e = new long[owner.h_3];
        a_3 = new File[owner.h_3];
        b = new File[owner.h_3];
        // Files are named "<key>.<index>" and "<key>.<index>.tmp"
        StringBuilder stringbuilder = (new StringBuilder(s)).append('.');
        // Length of "<key>."; setLength below cuts back to it so each slot starts from the bare
        // prefix, e.g. key "k" gives "k.0", "k.0.tmp", "k.1", "k.1.tmp".
        int i = stringbuilder.length();
        for (int j = 0; j < owner.h_3; j++)
        {
            stringbuilder.append(j);
            a_3[j] = new File(owner.b, stringbuilder.toString());
            stringbuilder.append(".tmp");
            b[j] = new File(owner.b, stringbuilder.toString());
            stringbuilder.setLength(i);
        }

    }

    // Lets other classes of the package call the private a(String[])
    static void access$900(d entry, String[] parts) throws IOException
    {
        entry.a(parts);
    }

    /**
     * Requires exactly h_3 parts. A count mismatch or a part that is not a long throws, and values
     * parsed before a bad part stay stored in e.
     */
    private void a(String parts[])
        throws IOException
    {
        if (parts.length != c.h_3)
        {
            throw b(parts);
        }
        int i = 0;
        do
        {
            if (i >= parts.length)
            {
                return;
            }
            try
            {
                e[i] = Long.parseLong(parts[i]);
            }
            catch (NumberFormatException numberformatexception)
            {
                throw b(parts);
            }
            i++;
        } while (true);
    }

    /**
     * Throws the exception itself instead of returning it, so control never comes back to the
     * caller's throw.
     */
    private IOException b(String parts[])
        throws IOException
    {
        throw new IOException((new StringBuilder("unexpected journal line: ")).append(Arrays.toString(parts)).toString());
    }

    public File a(int i)
    {
        return a_3[i];
    }

    /**
     * Each value is preceded by one space, e.g. {3, 10} gives " 3 10"; with no slots the result is
     * an empty string.
     */
    public String a()
    {
        StringBuilder stringbuilder = new StringBuilder();
        long values[] = e;
        int i = values.length;
        int j = 0;
        do
        {
            if (j >= i)
            {
                return stringbuilder.toString();
            }
            long l = values[j];
            stringbuilder.append(' ').append(l);
            j++;
        } while (true);
    }

    public File b(int i)
    {
        return b[i];
    }
}
