#!/usr/bin/env python3
# Local stand-in for the horoscope feeds (not the real service): serves /rss/daily, /rss/month and
# /rss/year on 127.0.0.1 as RSS 2.0, one <item> per sign in sign order (Mesha .. Meena).
# Usage: python3 rss_server.py [port]   (default 8089)
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from xml.sax.saxutils import escape

SIGNS = ["Mesha", "Vrishabha", "Mithuna", "Karkataka", "Simha", "Kanya",
         "Thula", "Vrishchika", "Dhanu", "Makara", "Kumba", "Meena"]
TEXTS = ["New work starts well; keep your temper in check.",
         "Money matters improve; family support stays strong.",
         "Travel and talks bring good news; avoid haste.",
         "Home and mother need attention; health is steady.",
         "Recognition at work; spend carefully.",
         "Careful planning pays off; minor health care needed.",
         "Partnerships grow; settle disputes calmly.",
         "Hidden gains possible; keep secrets safe.",
         "Luck favours study and pilgrimage.",
         "Hard work brings promotion; rest enough.",
         "Friends help; income rises.",
         "Spiritual peace; control expenses."]
PERIODS = {"daily": "Today", "month": "This month", "year": "This year"}


def feed(period):
    label = PERIODS[period]
    items = "".join(
        "<item><title>%s</title><link>http://127.0.0.1/rss/%s#%s</link><description>%s</description></item>"
        % (sign, period, sign.lower(), escape("%s for %s: %s" % (label, sign, text)))
        for sign, text in zip(SIGNS, TEXTS))
    return ('<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>Horoscope %s</title>'
            '<link>http://127.0.0.1/rss/%s</link><description>%s horoscope</description>%s</channel></rss>'
            % (period, period, label, items)).encode("utf-8")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        period = self.path.split("?")[0].rstrip("/").rsplit("/", 1)[-1]
        if not self.path.startswith("/rss/") or period not in PERIODS:
            self.send_error(404)
            return
        body = feed(period)
        self.send_response(200)
        self.send_header("Content-Type", "application/rss+xml; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
