// Stand-in for the phone-verification service that the SDK com.evtetra.sdk talks to (its ApiClient), which can't be
// had here. Routes under /evtetra/, JDK HttpServer + gson, in-memory state. It issues a code per session and prints
// it to System.out as the SMS it would send, checks the code the user types, and records the verified phone against
// the session id (verifiedPhone). Flash calls are started but never verified (no phone network here).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VerificationService {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int OTP_TIMEOUT = 300;
    private static final int CALL_TIMEOUT = 60;

    // country code, phone code, name
    private static final String[][] COUNTRIES = {
            {"SA", "+966", "Saudi Arabia"}, {"AE", "+971", "United Arab Emirates"}, {"KW", "+965", "Kuwait"},
            {"BH", "+973", "Bahrain"}, {"QA", "+974", "Qatar"}, {"EG", "+20", "Egypt"}, {"TR", "+90", "Turkey"}};

    private static final String TEXTS = """
            {"android.alert.general.btnpositive": "OK",
             "android.alert.general.message": "An error occured. Please try again later.",
             "android.alert.general.title": "Warning!",
             "android.alert.invalidPhone.message": "You entered an invalid phone number, please check the number.",
             "android.validation.3rdparty.title": "Log In Quickly!",
             "android.validation.3rdparty.chooseAppText": "Choose how to verify your phone number.",
             "android.validation.3rdparty.otp.text": "You don't use any of these apps?",
             "android.validation.init.seeOtherMethods": "See other method",
             "android.vk.terms": "This application uses EvteTra to help you sign in. Message and data rates may apply.",
             "android.vk.link": "Learn how EvteTra uses your info.",
             "android.validation.otpCode.yourPhoneNumber": "Phone Number",
             "android.validation.otpCode.description": "Please check your country info and enter your phone number.",
             "android.validation.otpCode.countryCode": "Country Code",
             "android.validation.otpCode.sendBtn": "Continue",
             "android.validation.otpCode.phoneNumberPlaceholder": "Phone Number",
             "android.validation.otpPhone.title": "Log In Quickly!",
             "android.validation.otpCode.weSendSmsWithNumber": "We have sent an SMS containing a verification code to the number %@. Please enter the code sent via SMS to verify your phone number.",
             "android.validation.otpCode.didntGetCode": "Didn't receive an SMS?",
             "android.validation.otpCode.sendAgain": "Resend",
             "android.validation.otpCode.descriptionContinueText": "Continue",
             "android.validation.otpCode.secondsSuffix": "s",
             "android.validation.otpCode.cancel": "Cancel",
             "android.validation.call.descFirst": "Calling your number to verify...",
             "android.validation.call.descSecond": "Please wait until verification is completed.",
             "android.validation.call.failed": "Call verification is failed.",
             "android.validation.call.callAgain": "Try Again",
             "android.validation.result.success": "Your phone number has been verified!",
             "android.validation.otpPhone.redirectingToApp": "Redirecting to the app...",
             "android.validation.result.fail": "Verification failed",
             "android.validation.result.startAgain": "Restart"}
            """;

    private static final class Session {
        final String id = UUID.randomUUID().toString();
        final String phone;
        final String code;
        boolean verified;

        Session(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    private static final Map<String, Session> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, Session> WAITING_FOR_CODE = new ConcurrentHashMap<>(); // by phone

    private VerificationService() {
    }

    public static void register(HttpServer http) {
        http.createContext("/evtetra/", VerificationService::handle);
    }

    // The phone verified in this session (international form, e.g. +966501234567), or null
    public static String verifiedPhone(String sessionId) {
        Session session = sessionId == null ? null : SESSIONS.get(sessionId);
        return session != null && session.verified ? session.phone : null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/evtetra/";
        String route = exchange.getRequestURI().getPath().substring("/evtetra/".length());
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                : new JsonObject();
        switch (route) {
            case "init" -> result(exchange, init(base));
            case "texts" -> send(exchange, 200, TEXTS);
            case "countries" -> result(exchange, Map.of("list", List.of(COUNTRIES).stream().map(c -> Map.of(
                    "countryCode", c[0], "phoneCode", c[1], "title", c[2], "inbound", false, "flashCall", true)).toList()));
            case "otp/send" -> sendOtp(exchange, body);
            case "otp/check" -> checkOtp(exchange, body);
            case "call/send" -> sendCall(exchange, body);
            case "call/check" -> error(exchange, 403, "NOT_FOUND_SUCCESS_VALIDATION", "The call could not be verified.");
            case "validation/check" -> checkValidation(exchange, body);
            case "log" -> {
                System.out.println("[evtetra] log: " + string(body, "message"));
                result(exchange, Map.of());
            }
            default -> error(exchange, 404, "NOT_FOUND", "No such route: " + route);
        }
    }

    // SMS code and flash call; no messaging-app providers (no WhatsApp, Telegram or Viber bots here)
    private static Map<String, Object> init(String base) {
        return Map.of(
                "providerList", List.of(
                        provider("OTP", "Quick Login via SMS", "1B5E20"),
                        provider("FLASH_CALL", "Verify with a missed call", "37474F")),
                "alternativeProviderList", List.of(),
                "countryFlagOptions", Map.of("countryFlagsBaseUrl", base + "flags/", "imageExtension", ".png"),
                "localizationSettings", Map.of("url", base + "texts", "defaultUrl", base + "texts"));
    }

    private static Map<String, Object> provider(String method, String text, String colour) {
        return Map.of("validationMethod", method, "text", text, "textColour", "FFFFFF", "bgColour", colour,
                "showDialog", false);
    }

    private static void sendOtp(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = phone(body);
        if (phone == null) {
            invalidPhone(exchange);
            return;
        }
        Session session = new Session(phone, String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000)));
        SESSIONS.put(session.id, session);
        WAITING_FOR_CODE.put(phone, session);
        System.out.println("[evtetra] SMS to " + phone + ": your verification code is " + session.code);
        result(exchange, Map.of("reference", session.id, "phoneNumber", string(body, "phoneNumber"),
                "timeout", OTP_TIMEOUT));
    }

    private static void checkOtp(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = phone(body);
        Session session = phone == null ? null : WAITING_FOR_CODE.get(phone);
        if (session == null) {
            error(exchange, 403, "NO_WAITING_OTP", "No code was sent to this number.");
        } else if (!session.code.equals(string(body, "code"))) {
            error(exchange, 403, "OTP_INVALID", "Invalid PIN");
        } else {
            WAITING_FOR_CODE.remove(phone);
            session.verified = true;
            result(exchange, Map.of("sessionId", session.id, "validationStatus", true));
        }
    }

    private static void sendCall(HttpExchange exchange, JsonObject body) throws IOException {
        String phone = phone(body);
        if (phone == null) {
            invalidPhone(exchange);
            return;
        }
        System.out.println("[evtetra] flash call to " + phone + " (no phone network here: it never arrives)");
        result(exchange, Map.of("phoneNumber", string(body, "phoneNumber"), "timeout", CALL_TIMEOUT));
    }

    private static void checkValidation(HttpExchange exchange, JsonObject body) throws IOException {
        Session session = SESSIONS.get(string(body, "reference"));
        if (session == null) {
            error(exchange, 404, "SESSION_NOT_FOUND", "Session ID not found");
        } else {
            result(exchange, Map.of("sessionId", session.id, "validationStatus", session.verified));
        }
    }

    // International form of the number in the body, or null if it is no phone number of a known country
    private static String phone(JsonObject body) {
        String number = string(body, "phoneNumber").replaceFirst("^0+", "");
        for (String[] country : COUNTRIES) {
            if (country[0].equals(string(body, "countryCode")) && number.matches("\\d{6,12}")) {
                return country[1] + number;
            }
        }
        return null;
    }

    private static void invalidPhone(HttpExchange exchange) throws IOException {
        error(exchange, 400, "NUMBER_PARSE", "You entered an invalid phone number, please check the number.");
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static void result(HttpExchange exchange, Object result) throws IOException {
        send(exchange, 200, GSON.toJson(Map.of("result", result)));
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        send(exchange, status, GSON.toJson(Map.of("meta", Map.of("errorCode", code, "errorMessage", message))));
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
