// Stand-in for the web pages of telvinor's servers that the app opens (a part of TelvinorBackend).
package com.taltedex.stubs.telvinorbackend;

import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.integer;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.money;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.obj;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.objects;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.str;
import static com.taltedex.stubs.telvinorbackend.TelvinorBackend.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Fail;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Req;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Res;
import com.taltedex.stubs.telvinorbackend.TelvinorBackend.Xml;

import java.time.LocalDateTime;

/**
 * The web pages the app opens: the payment page of an online order, the wallet portal, the legal pages, the food tracker, the support contact form and the loyalty points.
 */
final class Pages {
    private final Store store;
    private final Bff bff;

    Pages(Store store, Bff bff) {
        this.store = store;
        this.bff = bff;
    }

    void routes(TelvinorBackend backend) {
        backend.route("/pay/([^/]+)", this::pay);
        backend.route("/portal(?:/.*)?", this::wallet);
        backend.route("/legal/([0-9]+)", req -> {
            for (JsonObject page : objects(store.seed, "legalPages")) {
                if (req.path(1).equals(str(page, "type"))) {
                    String language = req.q("language") == null ? "en" : req.q("language");
                    return Res.html(text(TelvinorBackend.child(page, "titles"), language), "<p>" + Xml.escape(text(TelvinorBackend.child(page, "texts"), language)) + "</p>");
                }
            }
            throw new Fail(404, "No legal page " + req.path(1));
        });
        backend.route("/foodtracker/([^/]+)", req -> {
            JsonObject order = store.order(req.path(1));
            if (order == null) throw new Fail(404, "Unknown order");
            String state = "awaitingPayment".equals(str(order, "status")) ? "Waiting for the payment"
                    : LocalDateTime.now(store.clock).isBefore(Store.expected(order)) ? "Being prepared" : "Delivered";
            return Res.html("Order " + str(order, "number"), "<p>" + Xml.escape(store.restaurant(str(order, "restaurant")).get("name").getAsString())
                    + ": " + state + "</p><p>Expected at " + str(order, "eta") + "</p>");
        });
        backend.route("/contact", this::contact);
        backend.route("/([a-z]{2})/([a-z]{2})/stampcards", req -> {
            StringBuilder links = new StringBuilder();
            for (JsonObject r : store.restaurants.values()) {
                if (req.path(1).equals(str(r, "country")) && TelvinorBackend.bool(r, "stampCards")) {
                    links.append("<p><a href=\"").append(Xml.escape(req.q("scheme") + "://menu/" + str(r, "slug"))).append("\">").append(Xml.escape(str(r, "name"))).append("</a></p>");
                }
            }
            return Res.html("Stamp cards", links.toString());
        });
        backend.route("/loyalty", req -> {
            for (JsonObject user : store.users) {
                if (str(user, "id").equals(req.q("user"))) {
                    return Res.html("Loyalty points", "<p>" + Xml.escape(str(user, "name")) + ": " + integer(user, "loyaltyPoints", 0) + " points</p>");
                }
            }
            throw new Fail(404, "Unknown user");
        });
    }

    /** GET shows what an online order (or tip) costs; POST authorises the payment and returns to the app. */
    private Res pay(Req req) {
        JsonObject order = store.order(req.path(1));
        JsonObject tip = order == null ? store.tip(req.path(1)) : null;
        if (tip != null) return payTip(req, tip);
        if (order == null) throw new Fail(404, "Unknown payment");
        // Posting the form marks the order authorised without asking for card or bank details or
        // charging anything, unlike a live payment page; only an order still awaiting payment
        // changes status.
        if (req.method.equals("POST")) {
            synchronized (store) {
                if ("awaitingPayment".equals(str(order, "status"))) order.addProperty("status", "authorised");
            }
            String back = str(store.seed, "scheme") + "://payment?ec=0&reference=" + str(order, "invoiceKey");
            return new Res(302, null, null).header("Location", back);
        }
        String due = money(order, "total").subtract(money(order, "allowance")).toPlainString();
        return Res.html("Payment", "<p>Order " + Xml.escape(str(order, "number")) + ": " + due + "</p><form method=\"post\"><button>Pay</button></form>");
    }

    private Res payTip(Req req, JsonObject tip) {
        if (!req.method.equals("POST")) {
            return Res.html("Tip", "<p>Tip of " + str(tip, "amount") + "</p><form method=\"post\"><button name=\"pay\" value=\"1\">Pay</button>"
                    + "<button name=\"pay\" value=\"0\">Cancel</button></form>");
        }
        // The visitor chooses the outcome with the button's value: 1 means success and anything
        // else means cancelled. No payment is taken, unlike a live tip payment.
        String status = "1".equals(req.form.get("pay")) ? "success" : "cancelled";
        synchronized (store) {
            if ("pending".equals(str(tip, "status"))) {
                tip.addProperty("status", status);
                JsonObject order = status.equals("success") && !str(tip, "order", "").isEmpty() ? store.order(str(tip, "order")) : null;
                if (order != null) order.addProperty("tip", str(tip, "amount"));
            }
        }
        String back = str(tip, "returnUrl", "");
        return new Res(302, null, null).header("Location", back + (back.contains("?") ? "&" : "?") + "status=" + str(tip, "status") + "&ik=" + str(tip, "invoiceKey"));
    }

    /** The contact form about an order of the user the Bearer token names (a hidden field on the posted form); a sent message joins the order. */
    private Res contact(Req req) {
        String auth = req.header("Authorization");
        String token = req.method.equals("POST") ? req.form.get("token") : auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        JsonObject user = bff.verify(token);
        if (user == null) return new Res(401, "text/html; charset=utf-8", "<p>Please sign in again.</p>");
        JsonObject order = store.order(String.valueOf(req.q("order")));
        if (order == null || !str(user, "email").equalsIgnoreCase(str(order, "email"))) throw new Fail(404, "Unknown order");
        String about = "Order " + Xml.escape(str(order, "number")) + ": " + Xml.escape(String.valueOf(req.q("reason")));
        if (req.method.equals("POST")) {
            synchronized (store) {
                JsonArray messages = order.has("supportMessages") ? order.getAsJsonArray("supportMessages") : new JsonArray();
                messages.add(obj("reason", req.q("reason"), "message", req.form.getOrDefault("message", ""), "time", LocalDateTime.now(store.clock).format(Cdn.SERVER_TIME)));
                order.add("supportMessages", messages);
            }
            return Res.html("Thank you", "<p>" + about + "</p><p>We answer your message by e-mail to " + Xml.escape(str(user, "email")) + ".</p>");
        }
        return Res.html("Contact us", "<p>" + about + "</p><form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + Xml.escape(token)
                + "\"><textarea name=\"message\"></textarea><button>Send</button></form>");
    }

    /** The wallet of the user the jwt cookie names: the allowances and their balances. */
    private Res wallet(Req req) {
        String cookies = req.header("Cookie");
        String jwt = null;
        if (cookies != null) for (String cookie : cookies.split(";")) if (cookie.trim().startsWith("jwt=")) jwt = cookie.trim().substring(4);
        JsonObject user = bff.verify(jwt);
        if (user == null) return new Res(401, "text/html; charset=utf-8", "<p>Please sign in again.</p>");
        StringBuilder rows = new StringBuilder();
        for (JsonObject allowance : objects(user, "allowances")) {
            rows.append("<tr><td>").append(Xml.escape(str(allowance, "company", ""))).append("</td><td>").append(money(allowance, "balance"))
                    .append("</td><td>").append(money(allowance, "limit")).append("</td></tr>");
        }
        return Res.html("Wallet of " + str(user, "name"), "<table>" + rows + "</table>");
    }
}
