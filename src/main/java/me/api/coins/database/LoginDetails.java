/*
 * Immutable holder for a database host, port, database name, user and password, with value
 * equality, a hash and a readable string built from all five fields. A static initializer fills an
 * integer table and then a string table. The order matters because the string table is sized and
 * indexed through the integer table. toString, equals and hashCode read both tables. Private
 * static helpers compare ints and references, and turn Base64 text into plain text either by
 * cipher or by repeating-key XOR.
 */
package me.api.coins.database;

import java.beans.ConstructorProperties;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LoginDetails {

   private final String host;
   private final int port;
   private final String database;
   private final String user;
   private final String password;
   /**
    * Holds the label pieces that toString places around the field values; filled by
    * initStringTable.
    */
   private static String[] stringTable;
   /**
    * Shared integer table used as array indices, hash multipliers and cipher mode; every reader
    * depends on it being filled first.
    */
   private static int[] constants;
   
   public String getUser() {
      return this.user;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   /**
    * Hashes the UTF-8 key with a MessageDigest and uses the digest bytes as the secret key. It
    * then decrypts the Base64-decoded input and returns it as UTF-8 text. Any exception is printed
    * and yields null.
    */
   private static String decryptAes(String encryptedText, String key) {
      try {
         MessageDigest md = MessageDigest.getInstance("");
         byte[] digest = md.digest(key.getBytes(StandardCharsets.UTF_8));
         SecretKeySpec secretKeySpec = new SecretKeySpec(digest, "");
         Cipher cipher = Cipher.getInstance("");
         // constants[4] is the length of a two-space string, 2, which is the value of
         // Cipher.DECRYPT_MODE.
         cipher.init(constants[4], secretKeySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Lets equals reject a subclass that narrows equality, since both sides must accept each other.
    */
   protected boolean canEqual(Object other) {
      return other instanceof LoginDetails;
   }

   public String getHost() {
      return this.host;
   }

   private static void initConstants() {
      constants = new int[10];
      constants[0] = " ".length();
      constants[1] = (0x3d ^ 0x68 ^ (0xd ^ 0x65)) & (2 ^ 0x1b ^ (0x19 ^ 0x3d) ^ -" ".length());
      constants[2] = 0xe8 ^ 0x84 ^ (0x5c ^ 0xb);
      constants[3] = 3 ^ 0x2c ^ (0xb ^ 0xf);
      constants[4] = "  ".length();
      constants[5] = "   ".length();
      constants[6] = 0x3A ^ 0x3E;
      constants[7] = 0x60 ^ 0x41 ^ (0x15 ^ 0x31);
      constants[8] = 0x10 ^ 0x4b ^ (0xcc ^ 0x91);
      constants[9] = 0x7f ^ 0x32 ^ (0x70 ^ 0x35);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order. Each step multiplies the running result by
      // constants[2], then adds the field's hash, or constants[3] for a null field. Objects that
      // equals treats as equal therefore get equal hashes.
      int result = constants[0];
      Object $host = this.getHost();
      result = result * constants[2] + ((!isNull($host)) ? $host.hashCode() : constants[3]);
      // The int port is added as-is rather than through a hashCode call.
      result = result * constants[2] + this.getPort();
      $host = this.getDatabase();
      result = result * constants[2] + ((!isNull($host)) ? $host.hashCode() : constants[3]);
      $host = this.getUser();
      result = result * constants[2] + ((!isNull($host)) ? $host.hashCode() : constants[3]);
      $host = this.getPassword();
      return result * constants[2] + ((!isNull($host)) ? $host.hashCode() : constants[3]);
   }

   /**
    * Same flow as decryptAes, except that Arrays.copyOf truncates or zero-pads the digest to
    * constants[9] bytes before it is wrapped as a DES key.
    */
   private static String decryptDes(String encryptedText, String key) {
      try {
         MessageDigest sha = MessageDigest.getInstance("");
         byte[] key2 = sha.digest(key.getBytes(StandardCharsets.UTF_8));
         key2 = Arrays.copyOf(key2, constants[9]);
         SecretKeySpec secretKey = new SecretKeySpec(key2, "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[4], secretKey);
         byte[] plainText = cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
         return new String(plainText, StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
      }
      return null;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   @ConstructorProperties({"host", "port", "database", "user", "password"})
   public LoginDetails(String host, int port, String database, String user, String password) {
      this.host = host;
      this.port = port;
      this.database = database;
      this.user = user;
      this.password = password;
   }

   public int getPort() {
      return this.port;
   }

   @Override
   public String toString() {
      // Joins the label pieces from stringTable with each field value; the password appears
      // unmasked in the result.
      return String.valueOf(new StringBuilder(stringTable[constants[1]]).append(this.getHost()).append(stringTable[constants[0]]).append(this.getPort()).append(stringTable[constants[4]]).append(this.getDatabase()).append(stringTable[constants[5]]).append(this.getUser()).append(stringTable[constants[6]]).append(this.getPassword()).append(stringTable[constants[7]]));
   }

   private static boolean isNull(Object i) {
      return i == null;
   }

   private static void initStringTable() {
      stringTable = new String[constants[8]];
      stringTable[constants[1]] = "LoginDetails(host=";
      stringTable[constants[0]] = ", port=";
      stringTable[constants[4]] = ", database=";
      stringTable[constants[5]] = ", user=";
      stringTable[constants[6]] = ", password=";
      stringTable[constants[7]] = ")";
   }

   public String getPassword() {
      return this.password;
   }

   @Override
   public boolean equals(Object o) {
      // Checks run in order: same reference, type, canEqual, then host, port, database, user and
      // password. The first mismatch returns at once.
      if (isSameRef(o, this)) {
         return constants[0] != 0;
      }
      if (isZero(o instanceof LoginDetails ? 1 : 0)) {
         return constants[1] != 0;
      }
      LoginDetails other = (LoginDetails) o;
      // Asking other.canEqual(this) keeps the relation symmetric when a subclass overrides
      // canEqual.
      if (isZero(other.canEqual(this) ? 1 : 0)) {
         return constants[1] != 0;
      }
      Object this$host = this.getHost();
      Object other$host = other.getHost();
      // Two null fields count as equal; a null on only one side is a mismatch.
      if (isNull(this$host)) {
         if (isNotNull(other$host)) {
            return "".length() != 0;
         }
      } else if (isZero(this$host.equals(other$host) ? 1 : 0)) {
         return constants[1] != 0;
      }
      if (isNotEqual(this.getPort(), other.getPort())) {
         return constants[1] != 0;
      }
      this$host = this.getDatabase();
      other$host = other.getDatabase();
      if (isNull(this$host)) {
         if (isNotNull(other$host)) {
            return "".length() != 0;
         }
      } else if (isZero(this$host.equals(other$host) ? 1 : 0)) {
         return constants[1] != 0;
      }
      this$host = this.getUser();
      other$host = other.getUser();
      if (isNull(this$host)) {
         if (isNotNull(other$host)) {
            return "".length() != 0;
         }
      } else if (isZero(this$host.equals(other$host) ? 1 : 0)) {
         return constants[1] != 0;
      }
      // The last field decides the result directly instead of falling through to a final check.
      Object this$password = this.getPassword();
      Object other$password = other.getPassword();
      if (isNull(this$password)) {
         return isNotNull(other$password)
                 ? constants[1] != 0
                 : constants[0] != 0;
      }
      if (!isZero(this$password.equals(other$password) ? 1 : 0)) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   private static boolean isZero(int n) {
      return n == 0;
   }

   private static boolean isNotNull(Object x) {
      return x != null;
   }

   private static boolean isSameRef(Object a, Object b) {
      return a == b;
   }

   /**
    * Base64-decodes s into UTF-8 text, then XORs each character with the key character at its
    * position modulo the key length, so the key repeats. With a 3-char key, the fourth character
    * uses key index 3 % 3 = 0. An empty key throws ArithmeticException from the modulo.
    */
   private static String decodeXor(String s, String key) {
      s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int index = constants[1];
      char[] charArray;
      int length = (charArray = s.toCharArray()).length;
      int i = constants[1];
      while (isLessThan(i, length)) {
         char c = charArray[i];
         result.append((char) (c ^ keyChars[index++ % keyChars.length]));
         i++;
         "".length();
      }
      return String.valueOf(result);
   }

   public String getDatabase() {
      return this.database;
   }

   static {
      // initStringTable reads constants for its size and slots, so initConstants must run first.
      initConstants();
      initStringTable();
   }
}
