// Stands in for the card-payment gateway (a billing service that cannot be had here) behind the payment SDK's
// TransactionWebService (com.payment.paymentsdk): POST /payment/request takes a card payment, POST /payment/query
// gives its result. It answers unpaid: every transaction is declined, unless a test calls setAuthorising(true).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PaymentGateway {

    private static volatile boolean authorising;
    private static final AtomicLong lastRef = new AtomicLong();
    private static final Map<String, Transaction> transactions = new ConcurrentHashMap<>();

    private static final class Transaction {
        final String merchantKey;
        final String secureForward = UUID.randomUUID().toString();
        final boolean authorised = authorising;

        Transaction(String merchantKey) {
            this.merchantKey = merchantKey;
        }
    }

    /** For tests only: true makes the transactions made from now on authorised, false declined again. */
    public static void setAuthorising(boolean on) {
        authorising = on;
    }

    public static void register(HttpServer http) {
        http.createContext("/payment/request", PaymentGateway::request);
        http.createContext("/payment/query", PaymentGateway::query);
    }

    // A card payment from a merchant (its server key in "authorization"): its reference and 3-D Secure forward
    private static void request(HttpExchange exchange) throws IOException {
        // The body is read and dropped, so the amount, currency and card details sent have no
        // effect here; unlike a real gateway, the outcome comes only from the authorising flag at
        // the moment the transaction is made.
        exchange.getRequestBody().readAllBytes();
        String ref = "TST" + lastRef.incrementAndGet();
        // Unlike a real gateway, the merchant's server key is never checked: any value is
        // accepted, and a missing header is stored as the text "null" and still makes a
        // transaction.
        Transaction transaction = new Transaction(String.valueOf(exchange.getRequestHeaders().getFirst("authorization")));
        transactions.put(ref, transaction);
        JsonObject answer = new JsonObject();
        answer.addProperty("tran_ref", ref);
        answer.addProperty("secure_forward", transaction.secureForward);
        send(exchange, 200, answer);
    }

    // A transaction's result; the query is encrypted with the server key of the merchant that made the transaction
    private static void query(HttpExchange exchange) throws IOException {
        String data = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsString();
        for (Transaction made : transactions.values()) {
            JsonObject query = decrypt(made.merchantKey, data);
            Transaction transaction = query == null ? null : transactions.get(query.get("tran_ref").getAsString());
            if (transaction != null && transaction.merchantKey.equals(made.merchantKey)
                    && transaction.secureForward.equals(query.get("secure_forward").getAsString())) {
                JsonObject result = new JsonObject();
                result.addProperty("response_status", transaction.authorised ? "A" : "D");
                result.addProperty("response_message", transaction.authorised ? "Authorised" : "Declined");
                JsonObject answer = new JsonObject();
                answer.addProperty("tran_ref", query.get("tran_ref").getAsString());
                answer.add("payment_result", result);
                send(exchange, 200, answer);
                return;
            }
        }
        JsonObject error = new JsonObject();
        error.addProperty("message", "Transaction not found");
        send(exchange, 400, error);
    }

    // The SDK's Encryptor: AES-GCM under SHA-256(key), Base64 of the 12-byte IV followed by the ciphertext
    private static JsonObject decrypt(String key, String data) {
        try {
            byte[] bytes = Base64.getDecoder().decode(data);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, bytes, 0, 12));
            byte[] plain = cipher.doFinal(Arrays.copyOfRange(bytes, 12, bytes.length));
            return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception wrongKey) {
            return null;
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
